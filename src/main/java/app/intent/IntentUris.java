package app.intent;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IntentUris {
   public IntentUris(int marker) {
      this();
   }

   private IntentUris() {
   }

   // Collects the data URI and all clip data URIs of the intent, without duplicates.
   public static List getUris(Intent intent) {
      // LinkedHashSet drops duplicate URIs while keeping first-seen order, the data URI first.
      LinkedHashSet uris = new LinkedHashSet();
      Uri uri = intent.getData();
      if (uri != null) {
         uris.add(uri);
      }

      ClipData clipData = intent.getClipData();
      // With no data URI and no clip data, the shared empty list is returned, not a new list.
      if (clipData == null && uris.isEmpty()) {
         List emptyList = CollectionsKt.emptyList();
         return emptyList;
      } else {
         if (clipData != null) {
            int itemCount = clipData.getItemCount();

            for(int i = 0; i < itemCount; ++i) {
               uri = clipData.getItemAt(i).getUri();
               // Items holding only text or an intent have no URI and are skipped.
               if (uri != null) {
                  uris.add(uri);
               }
            }
         }

         // Copied into an ArrayList, so the result is separate from the set.
         ArrayList result = new ArrayList(uris);
         return (List)result;
      }
   }
}
