/*
 * Sends a form-encoded POST built from a string map and returns the response body as UTF-8 text.
 * Call setUrl and setData before getJSON. The url and the map are the only state, and they are
 * kept between calls, so one object can post again.
 */
package app.http.connect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * POSTs a map form-encoded and gives the answer's body; when the server cannot be reached or
 * fails, the answer is {"SUCCESS":0}.
 */
public class Http_Post {

    String url;
    /**
     * Starts empty, so getJSON without setData posts an empty body; setData keeps the caller's map
     * itself, so later changes to that map show up in the next post.
     */
    Map<String, String> data = new HashMap<>();

    public Http_Post setUrl(String url) {
        this.url = url;
        return this;
    }

    public Http_Post setData(Map<String, String> data) {
        this.data = data;
        return this;
    }

    public String getJSON() {
        try {
            // A malformed url throws MalformedURLException, which is an IOException, so it reaches
            // the same fallback answer.
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod("POST");
            // setDoOutput must be true before getOutputStream, or the connection will not hand out
            // a stream for the body.
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the output stream ends the request body before the response is read in full.
            try (OutputStream out = con.getOutputStream()) {
                out.write(form().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = con.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException ex) {
            System.out.println("Error: " + ex.toString());
            return "{\"SUCCESS\":0}";
        }
    }

    /**
     * Joins URL-encoded key=value pairs with & in the map's iteration order: {a: "x y"} gives
     * a=x+y, and an empty map gives an empty string.
     */
    private String form() {
        ArrayList<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            pairs.add(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8) + "="
                    + URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
        }
        return String.join("&", pairs);
    }
}
