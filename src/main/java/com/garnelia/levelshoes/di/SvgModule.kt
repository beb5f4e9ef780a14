/*
 * Sets up Glide so that images load through an OkHttp client carrying ImageAcceptInterceptor and
 * SVG data turns into drawable pictures. A GlideUrl is fetched as an InputStream by that client,
 * the stream is decoded to SVG, and the SVG is transcoded to PictureDrawable.
 */
package com.garnelia.levelshoes.di

import android.content.Context
import android.graphics.drawable.PictureDrawable

import app.network3.ImageAcceptInterceptor
import app.analytics4.SvgDrawableTranscoder
import app.analytics4.SvgStreamDecoder

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.GlideUrl

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import com.caverock.androidsvg.SVG

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader

import java.io.InputStream

@GlideModule
class SvgModule : AppGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Built but never attached to the client
        val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)
        val client = OkHttpClient.Builder()
            .addInterceptor(ImageAcceptInterceptor())
            .build()
        // SVG is the type shared with the SvgStreamDecoder registration below.
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
        // Replaces Glide's default URL loader, so GlideUrl requests go through this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
        // Appended, so decoders already registered for InputStream keep priority over it.
        registry.append(InputStream::class.java, SVG::class.java, SvgStreamDecoder())
    }
}
