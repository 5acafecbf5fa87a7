package com.mitador.weddingapp.helper;

/**
 * Receives the body of a successful API call as text, on the main thread.
 */
public interface CallBack {
    void onResponse(String result);
}
