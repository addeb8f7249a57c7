/*
 * Runs one HTTP POST off the main thread and hands the outcome back on it. doInBackground packs
 * the answer's code and message into a two-element array, and onPostExecute unpacks that array for
 * the subclass's onFinished. Every failure, including a malformed answer, becomes -1 with a text,
 * so subclasses always see the same callback shape.
 */
package com.bw.gamecomb.lite.task;

import android.os.AsyncTask;

import com.bw.gamecomb.stub.impl.SdkConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * POSTs a JSON body to a path of the GameComb server in the background; the server's answer code
 * and message reach onFinished on the main thread. Nothing to send, or no answer, gives code -1.
 */
abstract class BwPostTask extends AsyncTask<Void, Void, Object[]> {
	private final String path;
	private final String body;

	BwPostTask(String path, String body) {
		this.path = path;
		this.body = body;
	}

	@Override
	protected Object[] doInBackground(Void... params) {
		if (body == null || body.length() == 0) {
			return new Object[] { -1, "nothing to send" };
		}
		try {
			// The target is the "server" value of SdkConfig.args() with path appended, for example
			// that server followed by "/confirm".
			HttpURLConnection conn = (HttpURLConnection) new URL(SdkConfig.args().getString("server") + path)
					.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.getBytes("UTF-8"));
			}
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				byte[] buffer = new byte[1024];
				// read returns -1 at the end of the stream, which ends the loop.
				for (int n; (n = in.read(buffer)) > 0;) {
					answer.write(buffer, 0, n);
				}
			}
			// The answer must be a JSON object with an integer "code". If the code is missing,
			// getInt throws and the catch reports -1; a missing message becomes an empty string.
			JSONObject json = new JSONObject(answer.toString("UTF-8"));
			return new Object[] { json.getInt("code"), json.optString("message") };
		} catch (Exception e) {
			return new Object[] { -1, e.toString() };
		}
	}

	@Override
	protected void onPostExecute(Object[] result) {
		onFinished((Integer) result[0], (String) result[1]);
	}

	protected abstract void onFinished(int code, String message);
}
