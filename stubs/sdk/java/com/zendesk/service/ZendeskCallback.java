package com.zendesk.service;

/** Stand-in for the Zendesk SDK's ZendeskCallback: the result of a provider call. */
public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(String reason);
}
