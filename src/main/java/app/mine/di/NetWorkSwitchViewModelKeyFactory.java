/*
 * Supplies the network switch view model's key string to the graph. provide reads the key from the
 * key module and rejects a null value, and get simply delegates to provide. create returns the one
 * shared factory from the nested holder.
 */
package app.mine.di;

public final class NetWorkSwitchViewModelKeyFactory implements dagger.internal.Factory<java.lang.String> {
    
    public NetWorkSwitchViewModelKeyFactory() {
        super();
    }
    
    public static final app.mine.di.NetWorkSwitchViewModelKeyFactory create() {
        return SingletonHolder.instance();
    }
    
    public static final java.lang.String provide() {
        // Returns the view model key string, not a URL. A null result from a provides method fails
        // this check.
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.mine.di.NetWorkSwitchViewModel_HiltModules.KeyModule.key());
    }
    
    @java.lang.Override()
    public java.lang.String get() {
        return provide();
    }
    
    /**
     * Holds one shared instance. The factory keeps no state, so every caller can reuse it.
     */
    public static final class SingletonHolder {
        /**
         * Initialised once when the holder class is first loaded, on the first call to instance.
         * Class loading makes this both lazy and thread-safe.
         */
        private static final app.mine.di.NetWorkSwitchViewModelKeyFactory INSTANCE = new app.mine.di.NetWorkSwitchViewModelKeyFactory();
        
        private SingletonHolder() {
            super();
        }
        
        public static final app.mine.di.NetWorkSwitchViewModelKeyFactory instance() {
            return INSTANCE;
        }
    }
}
