/*
 * Models the login response as Gson reads it: top-level result, code, msg and token fields plus a
 * nested LoginInfoBean that carries the member profile. Both classes implement Serializable. The
 * nested bean must do so as well, because Java serialization of the outer object walks into the
 * loginInfo field and would throw NotSerializableException otherwise. The accessors only store and
 * return values; no field is checked or derived.
 */
package com.pelvanex.baselib.model.bean.login;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes copies serialized earlier fail to deserialize with
 * InvalidClassException.
 */
public class For360UserInfo implements Serializable {
   /**
    * result and code are ints, so when the JSON omits them they read as 0. Callers cannot tell
    * that apart from a real 0 sent by the server.
    */
   private int result;
    private int code;
    private String msg;
    private String authToken;

    /**
     * This is null when the response has no loginInfo object, so every profile read through
     * getLoginInfo needs a null check first.
     */
    private LoginInfoBean loginInfo;
    private String loginToken;
    private String indexPage;
    /**
     * The flags here differ in type: changepwdTimeFlg is an int, while guideFlg and
     * serviceTrainFlag are strings. Compare each one with a value of the matching type.
     */
    private int changepwdTimeFlg;
    private String openId;
    /**
     * trainLoginInfo is held as a raw string, so any structure inside it is not parsed here.
     */
    private String trainLoginInfo;
    private String guideFlg;
    /**
     * This top-level serviceTrainFlag is a separate field from the one in LoginInfoBean. Gson
     * fills each from its own JSON level, so setting one never changes the other.
     */
    private String serviceTrainFlag;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getIndexPage() {
        return indexPage;
    }

    public void setIndexPage(String indexPage) {
        this.indexPage = indexPage;
    }

    public int getChangepwdTimeFlg() {
        return changepwdTimeFlg;
    }

    public void setChangepwdTimeFlg(int changepwdTimeFlg) {
        this.changepwdTimeFlg = changepwdTimeFlg;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getTrainLoginInfo() {
        return trainLoginInfo;
    }

    public void setTrainLoginInfo(String trainLoginInfo) {
        this.trainLoginInfo = trainLoginInfo;
    }

    public String getGuideFlg() {
        return guideFlg;
    }

    public void setGuideFlg(String guideFlg) {
        this.guideFlg = guideFlg;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getAuthToken() {
        return authToken;
    }

    /**
     * The class is static nested so that Gson can build it without an outer instance, and it is
     * Serializable so that the outer object can be serialized. It also declares no
     * serialVersionUID, so the same compatibility rule applies when its fields change.
     */
    public static class LoginInfoBean implements Serializable {
        /**
         * age and mobile are typed Object, so Gson picks the runtime type from the JSON. A number
         * arrives as Double, text as String, a nested object as a map and a JSON null as null.
         * Cast these values only after an instanceof check.
         */
        private Object age;
        private int appCount;
        private int arrangeGroupFlg;
        private String birthday;
        private String email;
        private String fullName;

        private String honor;

        private int insFlg;
        private String memberKey;
        private Object mobile;
        private String nickNameCn;
        private String nickNameEn;
        private String phone;
        /**
         * picFileName and picFileCompress are independent strings; neither is built from the other
         * here.
         */
        private String picFileName;
        private String picFileCompress;
        /**
         * hxRegFlg and postFlg are ints, so an absent key reads as 0.
         */
        private int hxRegFlg;
        private int postFlg;

        public String getMemberKey() {
            return memberKey;
        }

        public void setMemberKey(String memberKey) {
            this.memberKey = memberKey;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * Field declarations are spread between the accessor methods. Java allows this, and Gson
         * reads every declared field whatever its position, so the order has no effect on parsing.
         */
        private String realName;
        private String qq;
        private String wechat;
        private String yy;
        private int sex;
        private String password;
        /**
         * studentFlg, auditionFlg and the serviceAuth fields are strings, unlike int flags such as
         * insFlg and postFlg. Checking a string flag needs equals, while checking an int flag
         * needs a numeric comparison.
         */
        private String studentFlg;
        private String studentNo;
        private String serviceTrainFlag;

        public String getServiceTrainFlag() {
            return serviceTrainFlag;
        }

        public void setServiceTrainFlag(String serviceTrainFlag) {
            this.serviceTrainFlag = serviceTrainFlag;
        }

        public String getAuditionFlg() {
            return auditionFlg;
        }

        public void setAuditionFlg(String auditionFlg) {
            this.auditionFlg = auditionFlg;
        }

        private String auditionFlg;
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getStudentFlg() {
            return studentFlg;
        }

        public void setStudentFlg(String studentFlg) {
            this.studentFlg = studentFlg;
        }

        public int getAppCount() {
            return appCount;
        }

        public void setAppCount(int appCount) {
            this.appCount = appCount;
        }


        /**
         * existFlg and loginCount are ints that default to 0 when absent. The serviceAuth date
         * fields are plain strings with no parsing, so their format is whatever the server sent.
         */
        private int existFlg;
        private String serviceAuth;
        private String serviceAuthFlag;
        private String serviceAuthDate;
        private String serviceAuthStartDate;
        private int loginCount;

        public String getServiceAuthFlag() {
            return serviceAuthFlag;
        }

        public void setServiceAuthFlag(String serviceAuthFlag) {
            this.serviceAuthFlag = serviceAuthFlag;
        }

        public String getServiceAuthDate() {
            return serviceAuthDate;
        }

        public void setServiceAuthDate(String serviceAuthDate) {
            this.serviceAuthDate = serviceAuthDate;
        }

        public String getServiceAuthStartDate() {
            return serviceAuthStartDate;
        }

        public void setServiceAuthStartDate(String serviceAuthStartDate) {
            this.serviceAuthStartDate = serviceAuthStartDate;
        }


        public int getLoginCount() {
            return loginCount;
        }

        public void setLoginCount(int loginCount) {
            this.loginCount = loginCount;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getServiceAuth() {
            return serviceAuth;
        }

        public void setServiceAuth(String serviceAuth) {
            this.serviceAuth = serviceAuth;
        }

        public int getExistFlg() {
            return existFlg;
        }

        public void setExistFlg(int existFlg) {
            this.existFlg = existFlg;
        }


        public String getHonor() {
            return honor;
        }

        public void setHonor(String honor) {
            this.honor = honor;
        }

        public Object getAge() {
            return age;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }


        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getInsFlg() {
            return insFlg;
        }

        public void setInsFlg(int insFlg) {
            this.insFlg = insFlg;
        }

        public int getArrangeGroupFlg() {
            return arrangeGroupFlg;
        }

        public void setArrangeGroupFlg(int arrangeGroupFlg) {
            this.arrangeGroupFlg = arrangeGroupFlg;
        }


        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }


        public String getNickNameCn() {
            return nickNameCn;
        }

        public void setNickNameCn(String nickNameCn) {
            this.nickNameCn = nickNameCn;
        }

        public String getNickNameEn() {
            return nickNameEn;
        }

        public void setNickNameEn(String nickNameEn) {
            this.nickNameEn = nickNameEn;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPicFileName() {
            return picFileName;
        }

        public void setPicFileName(String picFileName) {
            this.picFileName = picFileName;
        }

        public String getPicFileCompress() {
            return picFileCompress;
        }

        public void setPicFileCompress(String picFileCompress) {
            this.picFileCompress = picFileCompress;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getYy() {
            return yy;
        }

        public void setYy(String yy) {
            this.yy = yy;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }

        public int getHxRegFlg() {
            return hxRegFlg;
        }

        public void setHxRegFlg(int hxRegFlg) {
            this.hxRegFlg = hxRegFlg;
        }

        public int getPostFlg() {
            return postFlg;
        }

        public void setPostFlg(int postFlg) {
            this.postFlg = postFlg;
        }
    }
}
