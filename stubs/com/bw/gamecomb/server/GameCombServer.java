/*
 * Stand-in for the GameComb server, which receives payment confirmations (/confirm) and the
 * user's spending record (/limitdata): a plain HTTP server on this machine's loopback, at the
 * address that SdkConfig names. It prints each POST it receives and answers code 0 to a JSON
 * body, code 1 to anything else.
 */
package com.bw.gamecomb.server;

import com.bw.gamecomb.stub.impl.SdkConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameCombServer {
	private static HttpServer server;

	public static synchronized void start() throws IOException, JSONException {
		URL url = new URL(SdkConfig.args().getString("server"));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
		server.createContext(url.getPath(), GameCombServer::handle);
		server.start();
		System.out.println("GameComb server stand-in on " + url);
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private static void handle(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = exchange.getRequestBody()) {
			in.transferTo(body);
		}
		String text = body.toString(StandardCharsets.UTF_8);
		String path = exchange.getRequestURI().getPath();
		System.out.println("GameComb server stand-in: " + exchange.getRequestMethod() + " " + path + " " + text);
		boolean ok = "POST".equals(exchange.getRequestMethod()) && isJson(text)
				&& (path.endsWith("/confirm") || path.endsWith("/limitdata"));
		byte[] answer = ("{\"code\":" + (ok ? 0 : 1) + ",\"message\":\"" + (ok ? "ok" : "bad request") + "\"}")
				.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	private static boolean isJson(String text) {
		try {
			if (text.trim().startsWith("[")) {
				new JSONArray(text);
			} else {
				new JSONObject(text);
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}
}
