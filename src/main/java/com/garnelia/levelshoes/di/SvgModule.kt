package com.garnelia.levelshoes.di

import android.content.Context
import android.graphics.drawable.PictureDrawable

import app.network3.ImageAcceptInterceptor
import app.analytics4.SvgDrawableTranscoder
import app.analytics4.SvgStreamDecoder

import com.bumptech.glide.Glide
import com.bumptech.glide.o_2

import h7.a_2

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import parse.value.Svg

import imageloader.OkHttpUrlLoaderFactory

import java.io.InputStream

class SvgModule : a_2() {
    override fun a(
        context: Context,
        glide: Glide,
        registry: o_2
    ) {
        // Built but never attached to the client
        val logging = HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.HEADERS)
        // Every request this client sends passes through ImageAcceptInterceptor, its only
        // interceptor.
        val client = OkHttpClient.Builder()
            .addInterceptor(ImageAcceptInterceptor())
            .build()
        // Svg is the type shared with the SvgStreamDecoder registration below.
        registry.h(Svg::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
        registry.i(OkHttpUrlLoaderFactory(client))
        registry.d(SvgStreamDecoder(), InputStream::class.java, Svg::class.java, "legacy_append")
    }
}
