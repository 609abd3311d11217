/*
 * Holds one entry of a home list: an int itemType code plus whichever payload its constructor
 * sets, from a title, a position, a coin, a platform or a recommendation. Each constructor fills
 * only its own fields, so the rest keep Java defaults: null references and position 0. The fields
 * are public, so the getters and direct access read the same values.
 */
package app.model;

import com.dorbedex.coincompose.model.entity.AssetSearchCoin;
import com.dorbedex.coincompose.model.entity.Hotplatform;
import com.dorbedex.market.model.entity.ResultMenuBase;

public class HomeItem {
    /**
     * Integer codes for itemType. They are not declared in numeric order, and no constructor
     * checks that a passed type is one of them.
     */
    public static final int ITEM_TYPE_14 = 14;
    public static final int ITEM_TYPE_15 = 15;
    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_17=17;
    public static final int ITEM_TYPE_18=18;
    public static final int ITEM_TYPE_19=19;
    public static final int ITEM_TYPE_20=20;
    public static final int ITEM_TYPE_21=21;
    public static final int ITEM_TYPE_22 = 22;
    public static final int ITEM_TYPE_23 = 23;

    public static final int ITEM_TYPE_24 = 24;
    public static final int ITEM_TYPE_25 = 25;
    public static final int ITEM_TYPE_1002 = 1002;
    public static final int ITEM_TYPE_0 = 0;
    public static final int ITEM_TYPE_1001 = 1001;
    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_5 = 5;
    public static final int ITEM_TYPE_4 = 4;
    public static final int ITEM_TYPE_63 = 63;
    public static final int ITEM_TYPE_6 = 6;
    public static final int ITEM_TYPE_7 = 7;
    public static final int ITEM_TYPE_9 = 9;
    public static final int ITEM_TYPE_12 = 12;
    public static final int ITEM_TYPE_10 = 10;
    public static final int ITEM_TYPE_8 = 8;
    public static final  int ITEM_TYPE_11=11;
    public static final int ITEM_TYPE_1201 = 1201;
    public static final int ITEM_TYPE_1202 = 1202;
    public static final  int ITEM_TYPE_13=13;
    public Hotplatform hotplatform;
    public ResultMenuBase.RecomendBean recommendation;
    public int itemType;
    public AssetSearchCoin coin;
    public String title;

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stays 0 unless a constructor taking a position sets it or it is written directly.
     */
    public int position;


    public HomeItem(int type, String title, int position) {
        this.itemType = type;
        this.title = title;
        this.position = position;
    }

    public HomeItem(int type, int position) {
        this.itemType = type;
        this.position = position;
    }

    public HomeItem(int type) {
        this.itemType = type;
    }

    public HomeItem(int type, AssetSearchCoin coin) {
        this.itemType = type;
        this.coin = coin;
    }

    public HomeItem(int type, Hotplatform hotplatform) {
        this.itemType = type;
        this.hotplatform = hotplatform;
    }

    public HomeItem(int type, ResultMenuBase.RecomendBean recommendation) {
        this.itemType = type;
        this.recommendation = recommendation;
    }

    /**
     * Stores the tag in title, like the three-argument constructor but leaving position 0. A
     * literal null second argument won't compile, since it matches this overload and the coin,
     * platform and recommendation overloads equally.
     */
    public HomeItem(int type, String tag) {
        this.itemType = type;
        this.title = tag;
    }
}
