/*
 * Contract for the user module from AdManager2.getUserService: authentication and membership
 * state, coin and cash balances, user info, and an observable extension model.
 */
package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

public interface UserService extends SdkModule {
   boolean isAuthenticated();

   boolean isMember();

   UserExtModel getExtModel();

   /**
    * Observers are tied to a LifecycleOwner, and removeObserver detaches them by that same owner.
    */
   void observeExtModel(LifecycleOwner owner, Observer<? super UserExtModel> observer);

   void removeObserver(LifecycleOwner owner);

   int getCoin();

   double getCash();

   void updateExtModel(UserExtModel model);

   void fetchUserLabel(String first, String second, String third);

   UserInfoModel getUserInfo();

   @Override
   String getName();
}
