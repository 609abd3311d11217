package app.tasks;

public abstract class MineRepository {
    public abstract boolean isReady();

    /**
     * Returns a repository, so calls can be chained.
     */
    public abstract MineRepository post(Runnable action);
}
