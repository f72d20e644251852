// Stand-in for the DLNA library's remote device: here a renderer (a TV) on this machine. It keeps its
// state (address cast, playing or paused, position, volume 0-100) and fetches a cast address over HTTP
// as a TV would. Tests read the state through the getters.
package e.c.a.g.t;

import android.os.SystemClock;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

public class l extends c_2<Object, l, Object> {
    private String address;
    private boolean playing;
    private long position, playingSince;
    private int volume = 50;

    public l(String friendlyName, String modelName, String type, String id) {
        super(friendlyName, modelName, type, id);
    }

    /** Fetches the address as a TV would; null when it answered 200, else why not. Blocks. */
    public String fetch(String url) {
        try {
            URL u = new URL(url);
            URL encoded = new URL(new URI(u.getProtocol(), u.getAuthority(), u.getPath(), u.getQuery(), null).toASCIIString());
            HttpURLConnection connection = (HttpURLConnection) encoded.openConnection();
            try {
                int code = connection.getResponseCode();
                if (code != 200) {
                    return "HTTP " + code;
                }
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    while (in.read(buffer) != -1) {
                    }
                }
                return null;
            } finally {
                connection.disconnect();
            }
        } catch (Exception ex) {
            return ex.toString();
        }
    }

    /** Takes a fetched address: stopped at its start. */
    public void load(String url) {
        address = url;
        playing = false;
        position = 0;
    }

    public void play() {
        if (address != null && !playing) {
            playingSince = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    public void pause() {
        position = getPosition();
        playing = false;
    }

    public void seek(long ms) {
        position = ms;
        playingSince = SystemClock.uptimeMillis();
    }

    /** Values outside 0-100 are refused, as a TV refuses them. */
    public void setVolume(int volume) {
        if (volume >= 0 && volume <= 100) {
            this.volume = volume;
        }
    }

    public String getAddress() {
        return address;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Milliseconds; advances while playing. */
    public long getPosition() {
        return playing ? position + SystemClock.uptimeMillis() - playingSince : position;
    }

    public int getVolume() {
        return volume;
    }
}
