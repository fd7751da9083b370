/*
 * Wraps login, account switching, payment, a start animation and a floating service behind static
 * calls, with results reaching the game only through the login callback. Each operation first
 * calls the com.yayawanhorizontal SDK and, only if that call throws, repeats it through the
 * com.yayawan.platform SDK. The static hasLogin flag ties login, logout and the floating view
 * together: startFloatView does nothing until a horizontal-SDK login has succeeded, and logout
 * clears the flag. Every failure is printed and swallowed, so callers never see an exception.
 */
package cn.kk.xyj.utils;

import android.app.Activity;
import android.content.Intent;

import cn.kk.game.core.LSystem;

import com.yayawanhorizontal.FloatService;
import com.yayawanhorizontal.Order;
import com.yayawanhorizontal.User;
import com.yayawanhorizontal.animation.YayawanStartAnimationCallback;
import com.yayawanhorizontal.callback.YayaWan;
import com.yayawanhorizontal.callback.YayaWanCallback;
import com.yayawanhorizontal.callback.YayaWanOtherAcountCallback;
import com.yayawanhorizontal.callback.YayaWanPaymentCallback;

import java.net.URLEncoder;

public class UtilsYywan {

    /**
     * Set only by the horizontal SDK's login success and cleared by logout; the fallback login
     * path leaves it untouched, so startFloatView stays a no-op after a fallback login.
     */
    private static boolean hasLogin = false ;

    /**
     * callback may be null; error and cancel both map to loginFailed with an empty message, so
     * callers cannot tell them apart.
     */
    public static void login(final PlatformUtils.LoginCallBack callback){
        try {
            YayaWan.login(LSystem.getActivity(),new YayaWanCallback(){

                private static final long serialVersionUID = 1L;

                @Override
                public void onSuccess(User user, int status) {
                    if(callback != null){
                        callback.loginSuccess(user.getUid().toString(),user.getToken());
                    }
                    hasLogin = true ;
                }

                @Override
                public void onError(int error) {
                    if(callback != null){
                        callback.loginFailed("");
                    }
                }

                @Override
                public void onCancel() {
                    if(callback != null){
                        callback.loginFailed("");
                    }
                }});
            // Returning here skips the fallback once the login call returns without throwing,
            // whatever the user later does in the dialog; a failed or cancelled callback never
            // triggers the second SDK.
            return ;
        } catch (Exception e) {
            e.printStackTrace();
        }catch (Error e) {
            e.printStackTrace();
        }

        try {
            com.yayawan.platform.YayaWan.login(LSystem.getActivity(),new com.yayawan.platform.YayaWanCallback(){

                private static final long serialVersionUID = 1L;

                @Override
                public void onSuccess(com.yayawan.platform.model.User user, int status) {
                    if(callback != null){
                        callback.loginSuccess(user.getUid().toString(),user.getToken());
                    }
                }

                @Override
                public void onError(int error) {
                    if(callback != null){
                        callback.loginFailed("");
                    }
                }

                @Override
                public void onCancel() {
                    if(callback != null){
                        callback.loginFailed("");
                    }
                }});
        } catch (Exception e) {
            e.printStackTrace();
        }catch (Error e) {
            e.printStackTrace();
        }
    }

    public static void logout(){
        try {
            // The flag is cleared and the floating service stopped before the account-switch call,
            // so both happen even if OtherAcount throws and the fallback logout runs.
            hasLogin = false ;
            stopFloatView();

            // The account-switch callbacks are empty, so a new login made from that dialog neither
            // reaches the game nor sets hasLogin again.
            YayaWan.OtherAcount(LSystem.getActivity(), new YayaWanOtherAcountCallback(){

                private static final long serialVersionUID = 1L;

                @Override
                public void onSuccess(User user, int status) {
                }

                @Override
                public void onError(int error) {
                }

                @Override
                public void onCancel() {
                }});
            return ;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

        try {
            com.yayawan.platform.YayaWan.logout(LSystem.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * value is passed unchanged as the order amount; nothing is reported back because every
     * payment callback is empty.
     */
    public static void recharge(long value){
        try {
            // The third Order argument is fixed at 0, and the extra info is passed raw here but
            // URL-encoded on the fallback path.
            Order order = new Order(GetByCondition.getEasyOrderId(), value, 0, GetByCondition.getChargeExtraInfo());
            YayaWan.payment(LSystem.getActivity(),order, new YayaWanPaymentCallback(){

                private static final long serialVersionUID = 1L;

                @Override
                public void onSuccess(User user, Order order, int status) {
                }

                @Override
                public void onError(int error) {
                }

                @Override
                public void onCancel() {
                }});
            return ;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

        try {
            // The one-argument URLEncoder.encode uses the platform default charset and turns a
            // space into "+", so the two SDKs receive differently formatted extra info.
            com.yayawan.platform.model.Order order = new com.yayawan.platform.model.Order(GetByCondition.getEasyOrderId(), value, 0,
                    URLEncoder.encode(GetByCondition.getChargeExtraInfo()));
            com.yayawan.platform.YayaWan.payment(LSystem.getActivity(),order, new com.yayawan.platform.YayaWanPaymentCallback(){

                private static final long serialVersionUID = 1L;

                @Override
                public void onSuccess(com.yayawan.platform.model.User user, com.yayawan.platform.model.Order order, int status) {
                }

                @Override
                public void onError(int error) {
                }

                @Override
                public void onCancel() {
                }});
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the caller's Activity rather than LSystem's, and unlike the other calls has no fallback
     * SDK path.
     */
    public static void startAnimation(Activity activity) {
        try {
            YayaWan.animation(activity, new YayawanStartAnimationCallback(){

                private static final long serialVersionUID = 1L;

                @Override
                public void onSuccess(User user, int status) {
                }

                @Override
                public void onError(int error) {
                }

                @Override
                public void onCancel() {
                }});
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    public static void startFloatView() {
        try {
            // Without a prior successful horizontal-SDK login nothing starts, and no error is
            // reported.
            if(hasLogin){
                Intent intent = new Intent(LSystem.getActivity(), FloatService.class);
                LSystem.getActivity().startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops unconditionally, without checking hasLogin; stopService just returns false when the
     * service is not running, so calling it from logout is fine.
     */
    public static void stopFloatView() {
        try {
            Intent intent = new Intent(LSystem.getActivity(), FloatService.class);
            LSystem.getActivity().stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }
}
