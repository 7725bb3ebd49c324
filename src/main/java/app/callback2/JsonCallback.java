/*
 * Turns an HTTP response body into a JSON array, lets the subclass convert it into a result, and
 * delivers success or failure to onSuccess or onFailure. Delivery goes through
 * MainHandler.mainHandler when that handler exists, and otherwise runs inline on the calling
 * thread. Any Exception from reading the body, parsing it or converting it goes to onFailure and
 * skips doSuccess.
 */
package app.callback2;

import android.os.Handler;

import app.http.HttpResponse;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class JsonCallback<T> implements BackgroundCallback { 
	public abstract void onFailure(Exception e);
	public abstract void onSuccess(T result);

	@Override 
	public void doFailure(final Exception e){ 
		Runnable runMain = new Runnable(){ 
			@Override 
			public void run() { 
				onFailure(e); 
			}};
			
		Handler mainHandler = MainHandler.mainHandler;
		if (mainHandler == null){ 
			runMain.run();
		} else { 	
			mainHandler.post(runMain);
		}		
	}

	public void doSuccess(final T result) { 
		Runnable runMain = new Runnable(){ 
			@Override 
			public void run() { 
				onSuccess(result); 
			}};
			
		Handler mainHandler = MainHandler.mainHandler;
		if (mainHandler == null){ 
			runMain.run();
		} else { 	
			mainHandler.post(runMain);
		}		
	}
	
	public abstract T inBackground(JSONArray respArr) throws JSONException;
	
	@Override
	public void inBackground(HttpResponse response) {
		T result;
		try {
			String respStr = response.getBody();
			// Text that is not a JSON array throws here and is routed to doFailure.
			JSONArray respArr = new JSONArray(respStr);
			result = inBackground(respArr);
		} catch (Exception e) {
			doFailure(e);
			return;
		} 		
		// Without a handler, onSuccess runs inline here, outside the try above.
		doSuccess(result);
	}
}
