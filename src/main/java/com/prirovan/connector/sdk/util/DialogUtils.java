package com.prirovan.connector.sdk.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirovan.connector.sdk.R;

/**
 * Collection of simple debug dialogs
 *
 */
public class DialogUtils {

    //Define c1 API on debug Intent key
    public static String C1_API_OUTPUT_INTENT = "c1ApiOutputIntent";
    //Define c1 API on debug status key
    public static String C1_API_OUTPUT_RESPONSE_STATUS = "c1ApiOutputResponseStatus";
    //Define c1 API on debug message/body key
    public static String C1_API_OUTPUT_RESPONSE_MESSAGE = "c1ApiOutputResponseMessage";

    /**
     * Show api response as dialog
     * @param context android context
     * @param intent that contains api output
     */
    public static void showApiResultDialog(Context context, Intent intent){
        // Intents with any other action are ignored, so this can be called from a receiver that
        // handles several actions.
        String intentName = intent.getAction();
        if(intentName == null || !intentName.equals(C1_API_OUTPUT_INTENT)){
            return;
        }
        String status = intent.getStringExtra(C1_API_OUTPUT_RESPONSE_STATUS);
        String message = intent.getStringExtra(C1_API_OUTPUT_RESPONSE_MESSAGE);
        showApiResultDialog(context, status, message);
    }

    /**
     * Show api response as dialog
     * @param context android context
     * @param status api response status
     * @param responseBody Api response body
     */
    public static void showApiResultDialog(Context context, String status, String responseBody){
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_api_response,null);
        TextView valueStatus = (TextView) dialogView.findViewById(R.id.status_value);
        valueStatus.setText(status);
        TextView valueMessage= (TextView) dialogView.findViewById(R.id.response_value);
        valueMessage.setText(responseBody);
        alertDialog.setView(dialogView);
        // The anonymous listener uses alertDialog directly, which works only because the local
        // variable is effectively final.
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * setPackage limits delivery to receivers in this app. Because the broadcast is ordered, a
     * receiver can stop it from reaching the others.
     */
    public static void broadcastApiResult(Context context, String status, String responseBody){
        Intent apiIntent = new Intent(C1_API_OUTPUT_INTENT);
        apiIntent.setPackage(context.getPackageName());
        apiIntent.putExtra(C1_API_OUTPUT_RESPONSE_STATUS,status);
        apiIntent.putExtra(C1_API_OUTPUT_RESPONSE_MESSAGE,responseBody);
        context.sendOrderedBroadcast(apiIntent,null);
    }
}
