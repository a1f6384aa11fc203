/*
 * Receives the outcome of one request through one of two methods, with T as the shape of a
 * successful answer's data.
 */
package com.telravik.tool.network.response;

/**
 * The answer to one backend request (see unnamed.HttpRequest): the answer's data as the bean type
 * T the implementation declares, or a failure code and message. Both arrive on the main thread.
 */
public interface IResponse<T> {

    void onSuccess(T data);

    void onFailure(String code, String msg);
}
