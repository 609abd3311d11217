package standin;

/**
 * The feedback paths (app.network.api.mine.FeedbackRepository.Api): the types offered, and each
 * feedback sent, kept in the store's "advices".
 */
final class FeedbackRoutes {
    private FeedbackRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "api/v2/feedback/types", (call, store) -> CommonRoutes.array(store, "feedback_types"));
        server.route("POST", "api/v2/feedback/advice", (call, store) -> {
            CommonRoutes.array(store, "advices").add(call.json());
            return null;
        });
    }
}
