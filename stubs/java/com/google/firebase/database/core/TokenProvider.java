// Stand-in for Firebase Database's TokenProvider: hands the connection auth tokens.
package com.google.firebase.database.core;

import java.util.concurrent.ExecutorService;

public interface TokenProvider {
    void getToken(boolean forceRefresh, GetTokenCompletionListener listener);

    void addTokenChangeListener(ExecutorService executorService, TokenChangeListener listener);

    interface GetTokenCompletionListener {
        void onSuccess(String token);

        void onError(String error);
    }

    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
