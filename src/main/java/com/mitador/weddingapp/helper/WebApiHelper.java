package com.mitador.weddingapp.helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.mitador.weddingapp.R;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Posts form parameters to one endpoint of the backend and hands the answer's text to a CallBack.
 * The backend's address is a setting: the system property "weddingapp.api_url" where it is set,
 * else the string resource api_url.
 */
public class WebApiHelper {
    private static final AsyncHttpClient client = new AsyncHttpClient() {
        /**
         * Gives each request a context of its own over the client's shared one. In the shared one
         * a request can read the connection of another running alongside, and fails when that one
         * has already been released.
         */
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
            return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
        }
    };

    public static String getBaseUrl(Context context) {
        return System.getProperty("weddingapp.api_url", context.getString(R.string.api_url));
    }

    /**
     * is_show shows a progress dialog until the answer arrives. A failed call shows a toast and
     * calls nothing.
     */
    public static void callPostApi(Context context, String endpoint, RequestParams params, boolean is_show, CallBack callBack) {
        final ProgressDialog progressDialog = is_show ? new ProgressDialog(context) : null;
        if (progressDialog != null) {
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        client.post(context, getBaseUrl(context) + endpoint, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                dismiss(progressDialog);
                callBack.onResponse(responseBody == null ? "" : new String(responseBody));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dismiss(progressDialog);
                Toast.makeText(context, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void dismiss(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
