/*
 * Android Service that keeps an MQTT connection through the Paho Android client to the app
 * server's host on port 1883, subscribes to one topic and forwards each message payload to a
 * registered IGetMessageCallBack. onCreate runs init, which builds the client and connect options,
 * sets a will message and starts an asynchronous connect. On success the listener subscribes; on a
 * failure or a lost connection the service retries every five seconds through a shared UI handler,
 * and it also waits for a network to be available. Activities bind to it, passing the topic in the
 * intent, and reach the service through CustomBinder. The isExit flag set in onDestroy turns every
 * pending retry into a no-op.
 */
package com.pelvanex.baselib.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.R;
import com.pelvanex.baselib.repository.UrlManger;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MQTTService extends Service {
    /**
     * A new random UUID is appended for each service instance, so the broker sees a different
     * client id after every restart, and with clean sessions no subscription carries over.
     */
    private String clientId = "androidId---" + java.util.UUID.randomUUID().toString();
    public final String host = "tcp://" + java.net.URI.create(UrlManger.getServerUrl()).getHost() + ":1883";
    /**
     * This is the default topic, and onBind overwrites it with the intent's topic extra, which is
     * null if the extra is missing.
     */
    public String myTopic = "my_topic";
    private String userName = "YOUR_MQTT_USERNAME";
    private String passWord = "YOUR_MQTT_PASSWORD";
    /**
     * The client is created in init and used by every connect, publish and subscribe call, and the
     * retry paths assume it is non-null.
     */
    private MqttAndroidClient client;
    private MqttConnectOptions conOpt;
    /**
     * This flag is set only in onDestroy, and once it is true, doClientConnection returns at once,
     * so retries already posted to the handler do nothing.
     */
    private boolean isExit;
    /**
     * The listener stays null until setIGetMessageCallBack runs, and messages that arrive before
     * that are only logged.
     */
    private IGetMessageCallBack IGetMessageCallBack;

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before onBind, so init still sees the default myTopic when it sets the
        // will message.
        init();
        Log.e("MQTT", "MQTTService  init  ");
    }

    /**
     * Sends msg to the current myTopic at QoS 0 without the retain flag, encoding it with the
     * platform default charset. It does nothing when there is no client, and an MqttException is
     * only printed.
     */
    public void publish(String msg) {
        String topic = myTopic;
        Integer qos = 0;
        Boolean retained = false;
        try {
            if (client != null) {
                client.publish(topic, msg.getBytes(), qos.intValue(), retained.booleanValue());
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    //MQTT是否连接成功
    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            Log.e("MQTT", "连接OK");
            try {
                // The subscribe runs after every successful connect because a clean session drops
                // subscriptions on disconnect. myTopic is read at this point, so it reflects a
                // topic that onBind set before the connect finished.
                client.subscribe(myTopic, 0);
                Log.e("MQTT", "订阅OK" + myTopic);
            } catch (MqttException e) {
                e.printStackTrace();
                Log.e("MQTT", "订阅失败" + myTopic);
            }
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            // This is also called directly from init, with a null token, when setting the will
            // fails.
            exception.printStackTrace();
            Log.e("MQTT", "连接 onFailure ---重连");
            // With no client there is nothing to reconnect, so no retry is scheduled.
            if (client == null) {
                return;
            }
            //连接失败，5 秒后重连
            HandleUtils.sUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The retry goes through doClientConnection, so it is skipped once isExit is
                    // set or if the client has connected in the meantime.
                    doClientConnection();
                }
            }, 5000);
        }
    };
    /**
     * 推送消息的回调方法
     */
    private MqttCallback mqttCallback = new MqttCallback() {

        @Override
        public void messageArrived(String topicName, MqttMessage message) throws Exception {
            // Payload bytes are decoded with the platform default charset, and only this text
            // reaches the callback, while the topic, QoS and retain flag are only logged.
            String str1 = new String(message.getPayload());
            String str2 = topicName + ";qos:" + message.getQos() + ";retained:" + message.isRetained();
            Log.e("MQTT", "messageArrived:str1--" + str1);
            Log.e("MQTT", "messageArrived:str2--" + str2);

            // A message that arrives before an activity registers a callback is dropped after
            // logging.
            if (IGetMessageCallBack != null) {
                IGetMessageCallBack.setMessage(str1);
            }

        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            Log.e("mqtt", "err");
        }

        @Override
        public void connectionLost(Throwable cause) {
            // 失去连接，重连
            Log.e("MQTT", "connectionLost ---重连");
            // This retries at once, and if the network is down, isConnectIsNormal schedules
            // further attempts every five seconds.
            doClientConnection();
        }
    };

    /**
     * Builds the client and options, then connects unless setting the will fails. An exception
     * elsewhere in the build, such as from the client constructor, is printed and leaves the
     * service with no connection attempt.
     */
    private void init() {
        try {
            client = new MqttAndroidClient(MQTTService.this, host, clientId);

            // The callback is attached before connecting, so arriving messages and connection-lost
            // events are handled from the first connect.
            client.setCallback(mqttCallback);//设置MQTT监听并且接受消息

            conOpt = new MqttConnectOptions();
            boolean doConnect = true;
            // With a clean session the broker keeps no state between connections, which is why
            // onSuccess subscribes again after each reconnect.
            conOpt.setCleanSession(true);   //清除缓存
            conOpt.setConnectionTimeout(10); //设置超时时间，单位：秒
            conOpt.setKeepAliveInterval(30); //心跳包发送间隔，单位：秒
            conOpt.setUserName(userName); //用户名
            conOpt.setPassword(passWord.toCharArray()); //密码
            // The will payload is a small JSON object carrying this client id, which the broker
            // publishes to the will topic if the connection ends without a normal disconnect.
            String message = "{\"terminal_uid\":\"" + clientId + "\"}";  //最终的json 消息
            Log.e("MQTT", "message是:" + message);
            String topic = myTopic;
            Integer qos = 0;
            Boolean retained = false;
            if ((!message.equals("")) || (!topic.equals(""))) {
                // 最后的遗嘱
                try {
                    // The will topic is myTopic as it is now, which is the default value, since
                    // onBind has not run yet.
                    conOpt.setWill(topic, message.getBytes(), qos.intValue(), retained.booleanValue());
                } catch (Exception e) {
                    Log.e("MQTT", "连接失败");
                    // A failed will is reported through the same listener as a failed connect, and
                    // that listener schedules doClientConnection in five seconds, so a connect is
                    // still attempted with these options.
                    iMqttActionListener.onFailure(null, e);
                    doConnect = false;
                }
            }
            if (doConnect) {
                //连接
                doClientConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // isExit is set first so that any retry still queued on the handler returns without
        // connecting.
        isExit = true;
        super.stopSelf();
        try {
            // Releases the Paho client's Android resources and then disconnects with no quiesce
            // time, and an MqttException here is printed while destruction continues.
            client.unregisterResources();
            client.disconnect(0);
        } catch (MqttException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    // 连接 MQTT服务器
    private void doClientConnection() {
        // Every retry path ends here, so this check stops all reconnect attempts once the service
        // is being destroyed.
        if (isExit) {
            return;
        }
        // This connects only when the client is not connected and a network is up. When the
        // network check fails, the check itself schedules the next attempt. The connect is
        // asynchronous, and its result arrives in iMqttActionListener.
        if (!client.isConnected() && isConnectIsNormal()) {
            try {
                client.connect(conOpt, null, iMqttActionListener);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    // 判断网络是否连接，无网络时 5 秒后重试连接
    private boolean isConnectIsNormal() {
        // A null active network means there is no connection and is handled the same as an
        // unavailable one.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            Log.e("MQTT", "MQTT当前网络名称" + name);
            return true;
        } else {
            Log.e("MQTT", "MQTT 没有可用网络");
            // The false result comes with a retry in five seconds, so callers do not schedule one
            // themselves.
            HandleUtils.sUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doClientConnection();
                }
            }, 5000);
            return false;
        }
    }

    //------------------------------------------活动页面绑定服务代码------------------------------------------------
    @Override
    public IBinder onBind(Intent intent) {
        Log.e("Mqtt", "MQTTService  onBind");
        // Each bind replaces the topic, and the new value is used by the next subscribe and every
        // later publish, not by a subscription already made.
        myTopic = intent.getStringExtra("topic");
        // A new binder is created for each bind, and each one returns this same service instance.
        return new CustomBinder();
    }

    public class CustomBinder extends Binder {
        //写一个方法，获取Service对象实例。
        public MQTTService getService() {
            // This gives clients in the same process a direct reference, which is how
            // MyServiceConnection registers its callback.
            return MQTTService.this;
        }
    }

    /**
     * This replaces any earlier listener, and passing null stops forwarding messages.
     */
    public void setIGetMessageCallBack(IGetMessageCallBack IGetMessageCallBack) {
        this.IGetMessageCallBack = IGetMessageCallBack;
    }

    //------------------------------------------活动页面绑定服务代码------------------------------------------------
    public void toCreateNotification(String str) {
        //获取NotificationManager实例
        NotificationManager notifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //设置点击跳转
        Intent activityIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses a single PendingIntent, which opens the
        // app's launcher activity in a new task.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        //实例化NotificationCompat.Builder并设置相关属性
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        // Notification channels exist only from Android O, and calling createNotificationChannel
        // again with id 002 does not create a second channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("002", "客电通知", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("客电重要通知");
            //创建通知渠道
            notifyManager.createNotificationChannel(channel);
            builder.setChannelId("002");

        }
        // The notification id is fixed at 0, so each call replaces the notification shown before.
        Notification notification = builder
                //设置小图标
                .setSmallIcon(R.drawable.logo)
                //设置通知标题
                .setContentTitle(str)
                //设置通知内容
                .setContentText(str + "---setContentText")
                //设置能够点击 触发pintent里面的动作
                .setContentIntent(pendingIntent)
                //用户触摸时，自动关闭
                .setAutoCancel(true)
                //设置默认的三色灯与振动器
                .setDefaults(Notification.DEFAULT_ALL)
                .build();
        //发起通知
        notifyManager.notify(0, notification);
    }
}
