/*
 * Serializable pair of an id and a coin count, used as the element type of RewardPreviewResult's
 * reward list.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;

public class RewardItem2 implements Serializable {
    private String id;
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }
}
