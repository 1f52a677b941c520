// Stand-in for the vivo ad SDK's internal classes (its splash ad layer): the OTHER candidate (a splash of another ad source). Its source's SDK is not part of this stand-in, so loading it reports a failed result tagged OTHER to the loader.
package app.ad.splash;

import android.app.Activity;

import com.vivo.ad.model.b;

import adtypes.Group;
import app.util2.DimensionUtil;
import unified.AdRequest;

public class SplashOtherAd extends SplashAdContainer {
    public SplashOtherAd(Activity a, AdRequest ud) {
        super(a, ud);
    }

    @Override
    public void load() {
        dispatchEvent(new DimensionUtil().setAdType(Group.Kind.OTHER).setSuccess(false)
                .setErrorCode(40218).setErrorMsg("no ad from this source").setSource(getSource()));
    }

    @Override
    public void bindAd(b ad, long timeout) {
        this.ad = ad;
        load();
    }
}
