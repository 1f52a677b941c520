/*
 * Response type whose model carries a coin count. The model is a non-static inner class, so
 * creating one needs an enclosing RewardInfoResult, and it stays null until setModel runs.
 */
package app.sdk.core.ad.bean;

import org.json.JSONObject;

public class RewardInfoResult extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
