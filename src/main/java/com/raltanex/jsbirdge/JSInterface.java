/*
 * Exposes native actions to a WebView page: each @JavascriptInterface method forwards its
 * arguments to the host's FunctionInterFace, either under a fixed function name or under a name
 * the page passes. The String-returning methods hand the call to a background thread and return a
 * JSON status at once. That status is 1 when a handler is set and 0 otherwise, so 1 means only
 * that the call was dispatched. The void methods run the handler on the calling thread and return
 * nothing. With a null handler, no method does any work.
 */
package com.raltanex.jsbirdge;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.pelvanex.baselib.ThreadManager;

public class JSInterface{

    /**
     * new Handler() binds to the Looper of the constructing thread, so this object must be created
     * on a thread that has one, such as the main thread.
     */
    final Handler handler = new Handler();
    public String title;
    public String url;
    public String des;
    private Activity mActivity;

    /**
     * funinterface may be null; then every bridge method skips its action, and the
     * String-returning ones answer with the status 0 JSON.
     */
    public JSInterface(FunctionInterFace funinterface,Activity mActivity){
        this.funinterface = funinterface;
        this.mActivity = mActivity;
    }

    FunctionInterFace funinterface;

    /**
     * 登录
     */
    public static final String WEIXIN_LOGIN ="weixinLogin";
    /**
     * 跳转页面
     */
    public static final String JUMP_TO_WEB_FUNCTION = "jumpToWebView";
    /**
     * 关闭页面
     */
    public static final String CLOSE_WEBVIEW = "closeWebView";
    /**
     * 获取设备信息
     */
    public static final String GET_VERSIONINFO = "getVersionInfo";

    /**
     * 以 "submit" 调用
     * @param appid
     * @return
     */
    @JavascriptInterface
    public String getappid(final String appid) {
        // The page calls getappid, but the handler receives the name "submit", so implementations
        // must match on that string.
        if (funinterface != null) {
            // The return below does not wait for this task, so the page cannot learn whether the
            // action itself succeeded.
            ThreadManager.runThread(()->{
                funinterface.runFunction("submit",appid);
            });
            return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
        } else {
            return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
        }
    }

    /**
     * exit
     * @return
     */
    @JavascriptInterface
    public String exit() {
        if (funinterface != null) {
            // A new raw Thread is started per call here, unlike getappid's ThreadManager; the
            // handler receives "exit" with one empty-string parameter.
            new Thread() {
                @Override
                public void run() {
                    funinterface.runFunction("exit","");
                }
            }.start();
            return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
        } else {
            return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
        }
    }

    /**
     * capture
     * @param callback
     * @return
     */
    @JavascriptInterface
    public String capture(final String callback) {
        if (funinterface != null) {
            new Thread() {
                @Override
                public void run() {
                    // The page's callback name travels as an ordinary parameter of runFunction,
                    // not through runFunctionWithCallBack.
                    funinterface.runFunction("capture",callback);
                }
            }.start();
            return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
        } else {
            return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
        }
    }

    /**
     * 分享功能
     * @param title 标题
     * @param content 内容
     * @param url 链接
     * @param imageUrl 图片
     * @return
     */
    @JavascriptInterface
    public String shared(final String title,final String content,final String url,final String imageUrl) {
        if (funinterface != null) {
            new Thread() {
                @Override
                public void run() {
                    // The four values go as varargs in the order title, content, url, imageUrl;
                    // these parameters shadow the public title and url fields and leave them
                    // unchanged.
                    funinterface.runFunction("shared",title,content,url,imageUrl);
                }
            }.start();
            return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
        } else {
            return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
        }
    }

    /**
     * 获取相册-照相
     * @param width
     * @param callback
     * @param callback2
     * @return
     */
    @JavascriptInterface
    public String getpic(final String width,final String callback,final String callback2) {
        if (funinterface != null) {
            new Thread() {
                @Override
                public void run() {
                    // width and callback2 are packed into one unencoded string: width "300" and
                    // callback2 "done" give "&width=300&callback2=done", and a null value becomes
                    // the text "null".
                    funinterface.runFunctionWithCallBack("getpic",callback,"&width="+width+"&callback2="+callback2);
                }
            }.start();
            return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
        } else {
            return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
        }
    }

    /**
     * 获取通讯录
     * @return
     */
    @JavascriptInterface
    public String getaddressbook(final String callback) {
        if (funinterface != null) {
            new Thread() {
                @Override
                public void run() {
                    funinterface.runFunction("getaddressbook",callback);
                }
            }.start();
            return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
        } else {
            return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
        }
    }

    /**
     * 调他方法，仅名字和参数,无回调
     * @param funName 调用的方法
     * @param parameters 方法参数
     */
    @JavascriptInterface
    public String goOCFunction(String funName, String parameters) {
        // This is the first of three goOCFunction overloads, which differ only in argument count;
        // here the page names the handler function directly.
        if (funinterface != null) {
            ThreadManager.runThread(()->{
                funinterface.runFunction(funName,parameters);
            });
            return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
        } else {
            return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
        }
    }


    /**
     * 调他方法，带回调函数和参数
     * @param funName 调用的方法
     * @param callBackFun 给js回调的函数
     * @param parameters 方法参数
     */
    @JavascriptInterface
    public String goOCFunction(String funName, final String callBackFun, String parameters) {
        if (funinterface != null) {
            new Thread() {
                @Override
                public void run() {
                    funinterface.runFunctionWithCallBack(funName,callBackFun,parameters);
                }
            }.start();
            return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
        } else {
            return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
        }
    }


    /**
     * 调他方法，仅回调
     * @param callBackFun 给js回调的函数
     */
    @JavascriptInterface
    public String goOCFunction( final String callBackFun) {
        if (funinterface != null) {
            new Thread() {
                @Override
                public void run() {
                    // The callback name is passed as funName, so the handler sees it as the
                    // function to run, with one empty parameter.
                    funinterface.runFunction(callBackFun,"");
                }
            }.start();
            return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
        } else {
            return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
        }
    }

    /**
     * 微信登陆
     * @param callback
     */
    @JavascriptInterface
    public void weixinLogin(String callback){
        // Runs synchronously on the thread that delivered the JavaScript call and returns nothing,
        // so the page gets no sign when the handler is missing.
        if(funinterface != null) {
            funinterface.runFunctionWithCallBack(WEIXIN_LOGIN, callback);
        }
    }

    /**
     * 跳转自身页面
     * @param callback
     * @param url
     * @param title
     */
    @JavascriptInterface
    public void jumpToWebView(String callback, String url, String title) {
        if(funinterface != null) {
            // The handler gets parameters {url, title}; the overload below sends {url, title,
            // sign} under the same name, so a length of 2 or 3 tells them apart.
            funinterface.runFunctionWithCallBack(JUMP_TO_WEB_FUNCTION, callback, url, title);
        }
    }

    /**
     * 跳转自身页面，多带一个参数
     * @param callback
     * @param url
     * @param title
     * @param sign
     */
    @JavascriptInterface
    public void jumpToWebView(String callback, String url, String title, String sign) {
        if(funinterface != null) {
            funinterface.runFunctionWithCallBack(JUMP_TO_WEB_FUNCTION, callback, url, title,sign);
        }
    }

    /**
     * 关闭webview
     */
    @JavascriptInterface
    public void closeWebView(String callback){
        if(funinterface != null) {
            funinterface.runFunctionWithCallBack(CLOSE_WEBVIEW, callback);
        }
    }

    /**
     * APP获取手机设备信息
     * @param callback
     */
    @JavascriptInterface
    public void getVersionInfo(String callback) {
        if (funinterface != null) {
            funinterface.runFunctionWithCallBack(GET_VERSIONINFO, callback);
        }
    }

    /**
     * Implemented by the host. Calls arrive on a worker thread or on the JavaScript bridge thread,
     * so UI work inside must be posted to the main thread.
     */
    public interface FunctionInterFace {
        /**
         * 无回调
         * @param funName 方法名字
         * @param parameters 方法携带的参数
         */
        abstract void runFunction(String funName, String... parameters);

        /**
         * 有回调
         * @param funName 方法名字
         * @param callBackFun 回调
         * @param parameters 方法携带的参数
         */
        abstract void runFunctionWithCallBack(String funName, String callBackFun,
                                              String... parameters);
    }
}
