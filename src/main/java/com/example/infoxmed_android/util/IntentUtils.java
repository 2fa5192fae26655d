/*
 * Launches activities through one lazily created shared instance. One method opens any activity
 * class with an optional bundle of extras. The other opens DocumentDetailsActivity with a document
 * id and title passed as extras.
 */
package com.example.infoxmed_android.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;

/*
 new Intent
 */
public class IntentUtils {

    private static IntentUtils intents;
    public static IntentUtils getIntents(){
        if (intents == null){
            intents = new IntentUtils();
        }
        return intents;
    }
    public void Intent(Context context,Class<?> mClass, Bundle bundle){
        Intent intent = new Intent(context, mClass);
        // A null bundle is allowed; the intent then carries no extras.
        if (bundle != null){
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    public void toDocumentDetailsActivity(Context context, String documentId,String documentTitle) {
        Intent intent = new Intent(context, DocumentDetailsActivity.class);
        // NEW_TASK lets this start from a context that is not an Activity, such as an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(DocumentDetailsActivity.DOCUMENT_ID, documentId);
        intent.putExtra(DocumentDetailsActivity.ITEM_TITLE, documentTitle);
        context.startActivity(intent);
    }




}
