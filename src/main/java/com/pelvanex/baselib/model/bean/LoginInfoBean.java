/*
 * Holds the profile of a logged-in member: identity keys, names, contact handles, picture file
 * names, numeric flags and a few loosely typed values. Every field has a plain getter and setter
 * with no checks, so a field reads back exactly what was last set, or null or 0 when never set.
 * Unlike LiveBean, it does not implement Serializable.
 */
package com.pelvanex.baselib.model.bean;

public class LoginInfoBean {

    /**
     * String fields accept null and empty text alike; nothing here tells the two apart.
     */
    private String memberKey;
    private String realName;
    private String nickNameCn;
    private String nickNameEn;
    private String phone;
    private String picFileName;
    private String picFileCompress;
    /**
     * The int flags default to 0 when never set, so an absent flag and an explicit 0 look the
     * same.
     */
    private int hxRegFlg;
    private int postFlg;
    private int arrangeGroupFlg;
    private String studentNo;
    private String fullName;
    private int insFlg;
    private String qq;
    private String wechat;
    private String yy;
    /**
     * sex is a plain int code; no range is enforced.
     */
    private int sex;
    private String email;
    private String password;
    /**
     * studentFlg is a String, unlike the int flags around it, so compare it as text.
     */
    private String studentFlg;
    /**
     * appCount is an int, so it cannot be null and starts at 0.
     */
    private int appCount;
    private int existFlg;
    /**
     * age and mobile are typed Object, so they accept any value; callers must check the runtime
     * type before casting, or a ClassCastException follows.
     */
    private Object age;
    private Object mobile;
    private String honor;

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

    public int getArrangeGroupFlg() {
        return arrangeGroupFlg;
    }

    public void setArrangeGroupFlg(int arrangeGroupFlg) {
        this.arrangeGroupFlg = arrangeGroupFlg;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getInsFlg() {
        return insFlg;
    }

    public void setInsFlg(int insFlg) {
        this.insFlg = insFlg;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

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
     * Returns whatever object was last passed to setAge, which may be a Number, a String or null.
     */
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

    public String getHonor() {
        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    /**
     * The existFlg accessors come last in the class but work the same way as the others.
     */
    public int getExistFlg() {
        return existFlg;
    }

    public void setExistFlg(int existFlg) {
        this.existFlg = existFlg;
    }
}
