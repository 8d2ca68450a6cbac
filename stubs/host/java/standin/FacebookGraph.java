package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import nativecore.camera.StandInCamera;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for Facebook's sign-in and Graph API servers (the Graph API reached through
 * ServiceStandIns): signIn gives the user the run names a token; the Graph API answers for the
 * token's user: the user, the pages they manage (none), live videos created on their timeline with
 * the given title, description and privacy, each video's status (live while the camera stand-in
 * streams to its stream address), ended or deleted as asked, and the app's permissions revoked.
 */
public final class FacebookGraph {
    private static final Map<String, String> sTokens = new LinkedHashMap<>();
    private static final Map<String, JSONObject> sVideos = new LinkedHashMap<>();
    private static long sNextVideo = 1000000001L;

    private FacebookGraph() { }

    /** Signs in the user the run names: a new access token for them. */
    public static synchronized String signIn() {
        String token = UUID.randomUUID().toString().replace("-", "");
        sTokens.put(token, ServiceStandIns.user());
        return token;
    }

    /** The Graph id of the user with this e-mail address. */
    public static String userId(String email) {
        return Long.toString(100000000000000L + (email.hashCode() & 0x7fffffffL));
    }

    /** The user's live videos as "title (privacy): status". */
    public static synchronized String videos(String email) {
        StringBuilder list = new StringBuilder();
        for (JSONObject video : sVideos.values()) {
            if (video.optString("owner").equals(userId(email))) {
                list.append(list.length() == 0 ? "" : ", ").append(video.optString("title")).append(" (")
                        .append(video.optString("privacy")).append("): ").append(status(video));
            }
        }
        return list.toString();
    }

    static synchronized ServiceStandIns.Response answer(ServiceStandIns.Request request) throws JSONException {
        String token = request.bearer != null ? request.bearer : request.param("access_token");
        String user = sTokens.get(token);
        if (user == null) return error(190, "Invalid OAuth access token.");
        String me = userId(user);
        String[] path = request.path.replaceFirst("^/v[0-9.]+", "").replaceAll("/+", "/").substring(1).split("/");
        String node = path[0].equals("me") ? me : path[0];
        String edge = path.length > 1 ? path[1] : "";
        boolean post = request.method.equals("POST");
        if (node.equals(me)) {
            switch (edge) {
                case "":
                    String name = user.substring(0, user.indexOf('@'));
                    return ok(new JSONObject().put("id", me).put("name", name).put("first_name", name));
                case "accounts":
                    return ok(new JSONObject().put("data", new JSONArray()));
                case "permissions":
                    if (!request.method.equals("DELETE")) break;
                    sTokens.values().removeIf(user::equals);
                    return ok(new JSONObject().put("success", true));
                case "live_videos":
                    if (post) {
                        String id = Long.toString(sNextVideo++);
                        JSONObject video = new JSONObject().put("id", id).put("owner", me)
                                .put("title", request.param("title")).put("description", request.param("description"))
                                .put("privacy", new JSONObject(request.param("privacy")).getString("value"))
                                .put("stream_url", "rtmps://live-api-s.facebook.com:443/rtmp/" + id + "?s_key=" + token.substring(0, 8))
                                .put("permalink_url", "/" + me + "/videos/" + id + "/").put("unreceived", true);
                        sVideos.put(id, video);
                        return ok(new JSONObject().put("id", id).put("stream_url", video.getString("stream_url")));
                    }
                    JSONArray data = new JSONArray();
                    for (JSONObject video : sVideos.values()) {
                        if (video.getString("owner").equals(me)) data.put(fields(video));
                    }
                    return ok(new JSONObject().put("data", data));
                default:
            }
        }
        JSONObject video = sVideos.get(node);
        if (video == null || !video.getString("owner").equals(me) || !edge.isEmpty()) {
            return error(100, "Unsupported " + request.method + " request.");
        }
        if (request.method.equals("DELETE")) {
            sVideos.remove(node);
            return ok(new JSONObject().put("success", true));
        }
        if (post && request.param("end_live_video").equals("true")) video.put("ended", true);
        return ok(fields(video));
    }

    private static JSONObject fields(JSONObject video) throws JSONException {
        return new JSONObject().put("id", video.getString("id")).put("title", video.getString("title"))
                .put("description", video.getString("description")).put("status", status(video))
                .put("stream_url", video.getString("stream_url")).put("permalink_url", video.getString("permalink_url"))
                .put("live_views", 0);
    }

    /** Live while the camera stand-in streams to the video's stream address; VOD once ended. */
    private static String status(JSONObject video) {
        if (video.optBoolean("ended")) return "VOD";
        if (video.optString("stream_url").equals(StandInCamera.get().getStreamUrl())) {
            video.remove("unreceived");
            return "LIVE";
        }
        return video.has("unreceived") ? "UNPUBLISHED" : "LIVE_STOPPED";
    }

    private static ServiceStandIns.Response ok(JSONObject body) {
        return new ServiceStandIns.Response(200, body, null);
    }

    private static ServiceStandIns.Response error(int code, String message) throws JSONException {
        return new ServiceStandIns.Response(400, new JSONObject().put("error", new JSONObject()
                .put("message", message).put("type", code == 190 ? "OAuthException" : "GraphMethodException")
                .put("code", code)), null);
    }
}
