// Stand-in for the vivo ad SDK's internal classes (its splash ad layer): the CONFIG candidate (a splash of a source named by the SDK's configuration). Its source's SDK is not part of this stand-in, so loading it reports a failed result tagged CONFIG to the loader.
package app.ad.splash;

import android.app.Activity;

import com.vivo.ad.model.b;

import adtypes.Group;
import app.util2.DimensionUtil;
import unified.AdRequest;

public class AdConfig2 extends SplashAdContainer {
    public AdConfig2(Activity a, AdRequest ud) {
        super(a, ud);
    }

    @Override
    public void load() {
        dispatchEvent(new DimensionUtil().setAdType(Group.Kind.CONFIG).setSuccess(false)
                .setErrorCode(40218).setErrorMsg("no ad from this source").setSource(getSource()));
    }

    @Override
    public void bindAd(b ad, long timeout) {
        this.ad = ad;
        load();
    }
}
