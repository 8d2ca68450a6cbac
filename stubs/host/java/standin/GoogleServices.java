package standin;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import nativecore.camera.StandInCamera;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for Google's sign-in and YouTube's servers (reached through ServiceStandIns): the
 * authorization page signs in the user the run names and sends the browser back with a code, the
 * token endpoint trades the code for an access token, user info answers for the token's user, and
 * the YouTube Data API keeps each user's live broadcasts and live streams as they are inserted,
 * bound, listed, transitioned and deleted (by the app, or by a user on the website through the same
 * API), answering with an item's id and the parts asked for. A stream is active while the camera
 * stand-in streams to its ingestion address; a broadcast goes live only with its bound stream active.
 * The user's channel is enabled for live streaming unless the run sets the system property
 * "standin.liveStreaming" to false.
 */
public final class GoogleServices {
    private static final Map<String, String> sCodes = new LinkedHashMap<>();
    private static final Map<String, String> sTokens = new LinkedHashMap<>();
    private static final Map<String, JSONObject> sBroadcasts = new LinkedHashMap<>();
    private static final Map<String, JSONObject> sStreams = new LinkedHashMap<>();

    private GoogleServices() { }

    /** The titles of the user's broadcasts with their life cycle status, as "title: status". */
    public static synchronized String broadcasts(String email) {
        StringBuilder list = new StringBuilder();
        for (JSONObject broadcast : sBroadcasts.values()) {
            if (broadcast.optString("owner").equals(email)) {
                list.append(list.length() == 0 ? "" : ", ").append(broadcast.optJSONObject("snippet").optString("title"))
                        .append(": ").append(broadcast.optJSONObject("status").optString("lifeCycleStatus"));
            }
        }
        return list.toString();
    }

    static synchronized ServiceStandIns.Response answer(ServiceStandIns.Request request) throws JSONException {
        if (request.path.equals("/o/oauth2/auth")) {
            String code = UUID.randomUUID().toString();
            sCodes.put(code, ServiceStandIns.user());
            String redirect = request.param("redirect_uri");
            return new ServiceStandIns.Response(302, "{}", redirect + (redirect.contains("?") ? "&" : "?") + "code="
                    + code + (request.params.containsKey("state")
                    ? "&state=" + URLEncoder.encode(request.param("state"), StandardCharsets.UTF_8) : ""));
        }
        if (request.path.equals("/token")) {
            String user = sCodes.remove(request.param("code"));
            if (user == null) return error(400, "invalid_grant");
            String token = UUID.randomUUID().toString();
            sTokens.put(token, user);
            return new ServiceStandIns.Response(200, new JSONObject().put("access_token", token)
                    .put("token_type", "Bearer").put("expires_in", 3600), null);
        }
        String user = request.bearer == null ? null : sTokens.get(request.bearer);
        if (user == null) return error(401, "Invalid Credentials");
        if (request.path.endsWith("/userinfo")) {
            return new ServiceStandIns.Response(200, new JSONObject().put("email", user)
                    .put("name", user.substring(0, user.indexOf('@'))).put("id", Integer.toString(user.hashCode() & 0x7fffffff)), null);
        }
        if (!request.path.startsWith("/youtube/v3/")) return error(404, "Not Found");
        if (!Boolean.parseBoolean(System.getProperty("standin.liveStreaming", "true")) && request.path.contains("/live")) {
            return error(403, "The user is not enabled for live streaming.");
        }
        String resource = request.path.substring("/youtube/v3/".length());
        String id = request.param("id");
        Map<String, JSONObject> items = resource.startsWith("liveStreams") ? sStreams : sBroadcasts;
        JSONObject item = items.get(id);
        if (request.method.equals("POST") && (resource.equals("liveBroadcasts") || resource.equals("liveStreams"))) {
            item = new JSONObject(request.body).put("id", UUID.randomUUID().toString()).put("owner", user);
            if (items == sStreams) {
                item.getJSONObject("cdn").put("ingestionInfo", new JSONObject()
                        .put("ingestionAddress", "rtmp://a.rtmp.youtube.com/live2")
                        .put("backupIngestionAddress", "rtmp://b.rtmp.youtube.com/live2?backup=1")
                        .put("streamName", UUID.randomUUID().toString()));
            } else {
                item.put("status", item.optJSONObject("status") == null ? new JSONObject() : item.getJSONObject("status"));
                item.getJSONObject("status").put("lifeCycleStatus", "created");
                // Its content details as sent, with the monitor stream on unless asked off.
                item.put("contentDetails", item.optJSONObject("contentDetails") == null ? new JSONObject() : item.getJSONObject("contentDetails"));
                if (!item.getJSONObject("contentDetails").has("monitorStream")) {
                    item.getJSONObject("contentDetails").put("monitorStream", new JSONObject().put("enableMonitorStream", true));
                }
            }
            items.put(item.getString("id"), item);
            return ok(parts(item, request.param("part")));
        }
        if (item != null && !item.getString("owner").equals(user)) item = null;
        if (request.method.equals("DELETE")) {
            if (item == null) return error(404, "Not Found");
            items.remove(id);
            return new ServiceStandIns.Response(204, "", null);
        }
        if (resource.equals("liveBroadcasts/bind")) {
            JSONObject stream = sStreams.get(request.param("streamId"));
            if (item == null || stream == null) return error(404, "Not Found");
            item.getJSONObject("contentDetails").put("boundStreamId", stream.getString("id"));
            item.getJSONObject("status").put("lifeCycleStatus", "ready");
            return ok(parts(item, request.param("part")));
        }
        if (resource.equals("liveBroadcasts/transition")) {
            if (item == null) return error(404, "Not Found");
            String to = request.param("broadcastStatus");
            String from = item.getJSONObject("status").getString("lifeCycleStatus");
            boolean active = "active".equals(streamStatus(sStreams.get(item.optJSONObject("contentDetails") == null
                    ? "" : item.getJSONObject("contentDetails").optString("boundStreamId"))));
            if (to.equals("complete") ? !from.equals("live") && !from.equals("testing")
                    : !active || !from.equals("ready") && !from.equals("testing")) {
                return error(403, "Invalid transition from " + from + " to " + to);
            }
            item.getJSONObject("status").put("lifeCycleStatus", to);
            if (!to.equals("testing")) item.getJSONObject("snippet").put(to.equals("live") ? "actualStartTime" : "actualEndTime", Instant.now().toString());
            return ok(parts(item, request.param("part")));
        }
        JSONArray list = new JSONArray();
        for (JSONObject each : items.values()) {
            if (!each.getString("owner").equals(user) || request.params.containsKey("id") && !each.getString("id").equals(id)) continue;
            String status = each.optJSONObject("status") == null ? "" : each.getJSONObject("status").optString("lifeCycleStatus");
            String wanted = request.param("broadcastStatus");
            if (wanted.equals("active") && !status.equals("live") && !status.equals("testing")
                    || wanted.equals("upcoming") && !status.equals("created") && !status.equals("ready")
                    || wanted.equals("completed") && !status.equals("complete")) continue;
            if (resource.equals("videos")) {
                each = new JSONObject().put("id", each.getString("id")).put("status", each.getJSONObject("status"))
                        .put("liveStreamingDetails", new JSONObject().put("concurrentViewers", "0"));
            }
            list.put(parts(each, request.param("part")));
        }
        return ok(new JSONObject().put("items", list));
    }

    /** The item's id and the parts asked for; a stream's status is its status now. */
    private static JSONObject parts(JSONObject item, String part) throws JSONException {
        JSONObject answer = new JSONObject().put("id", item.getString("id"));
        for (String name : part.split(",")) {
            if (name.equals("status") && item.has("cdn")) {
                answer.put(name, new JSONObject().put("streamStatus", streamStatus(item)));
            } else if (item.has(name)) {
                answer.put(name, item.get(name));
            }
        }
        return answer;
    }

    /**
     * Active while the camera stand-in streams to the stream's ingestion address; before the first
     * data ready, after it inactive.
     */
    private static String streamStatus(JSONObject stream) throws JSONException {
        if (stream == null) return "";
        JSONObject ingestion = stream.getJSONObject("cdn").getJSONObject("ingestionInfo");
        if ((ingestion.getString("ingestionAddress") + "/" + ingestion.getString("streamName"))
                .equals(StandInCamera.get().getStreamUrl())) {
            stream.put("received", true);
            return "active";
        }
        return stream.optBoolean("received") ? "inactive" : "ready";
    }

    private static ServiceStandIns.Response ok(JSONObject body) {
        return new ServiceStandIns.Response(200, body, null);
    }

    private static ServiceStandIns.Response error(int code, String message) throws JSONException {
        return new ServiceStandIns.Response(code, new JSONObject().put("error", new JSONObject().put("code", code)
                .put("message", message).put("errors", new JSONArray())), null);
    }
}
