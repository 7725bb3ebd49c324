/*
 * Receives either an HTTP response or the exception raised in its place.
 */
package app.callback2;

import app.http.HttpResponse;

public interface BackgroundCallback { 
	public abstract void inBackground(HttpResponse response);
	public abstract void doFailure(Exception e);
}
