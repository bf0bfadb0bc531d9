/*
 * Result channel for services: either success with a value, or failure with a code and a message.
 */
package com.talvario.ipragazb2b.data.network;

public interface ServiceCallback<T> {
    void onSuccess(T t);

    void onError(int code, String message);
}
