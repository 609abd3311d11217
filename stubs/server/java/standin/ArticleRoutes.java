package standin;

/**
 * The article paths (app.article.api.ArticleApi): an article by id from the store's "articles"; an
 * unknown id is refused.
 */
final class ArticleRoutes {
    private ArticleRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "api/v3/news/detail", (call, store) -> CommonRoutes.first(store, "articles", "id", call.query("id"), "no such article"));
    }
}
