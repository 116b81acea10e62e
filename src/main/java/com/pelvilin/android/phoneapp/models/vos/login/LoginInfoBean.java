/*
 * Holds the contents of a login reply as plain data: a numeric result and code, a message, a login
 * token, one nested MemberBean and several fields typed only as Object. No method computes
 * anything. Each getter returns its field, and each setter overwrites it without checks, so fields
 * can be filled in any order. Unset fields keep Java defaults: 0 for the numbers and null for
 * references. The outer bean holds its MemberBean by reference, and both classes implement
 * Serializable, so the pair goes through Java object serialization together.
 */
package com.pelvilin.android.phoneapp.models.vos.login;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and streams written before the change no longer
 * read back.
 */
public class LoginInfoBean implements Serializable {

    /**
     * Both result and code are primitive ints, so a value that was never set reads back as 0, the
     * same as an explicit 0.
     */
    private int result;
    private int code;
    /**
     * Stays null until setMsg is called; toString then prints it as 'null' inside quotes.
     */
    private String msg;
    /**
     * May be null. The reference is kept as given, so the member data lives in that one MemberBean
     * object.
     */
    private MemberBean member;
    /**
     * Slots typed as Object accept any value. Whatever is stored must itself be Serializable at
     * runtime, or serializing this bean throws NotSerializableException.
     */
    private Object memberList;
    private Object projectCode;
    private Object subProjectCode;
    private Object memberClassList;
    private Object memberLoginList;
    private Object pagingResult;
    /**
     * Null until setLoginToken is called; toString wraps it in single quotes like msg.
     */
    private String loginToken;
    private Object memberClassDtoList;
    /**
     * Like the other Object slots, callers must cast what getMcDtoListByPage returns to the type
     * they stored.
     */
    private Object mcDtoListByPage;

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

    public MemberBean getMember() {
        return member;
    }

    /**
     * Assigns the reference without copying, so later changes made through the caller's MemberBean
     * are also seen through getMember.
     */
    public void setMember(MemberBean member) {
        this.member = member;
    }

    /**
     * Returns the stored Object unchanged; the caller must know the runtime type to use it.
     */
    public Object getMemberList() {
        return memberList;
    }

    public void setMemberList(Object memberList) {
        this.memberList = memberList;
    }

    public Object getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(Object projectCode) {
        this.projectCode = projectCode;
    }

    public Object getSubProjectCode() {
        return subProjectCode;
    }

    public void setSubProjectCode(Object subProjectCode) {
        this.subProjectCode = subProjectCode;
    }

    public Object getMemberClassList() {
        return memberClassList;
    }

    public void setMemberClassList(Object memberClassList) {
        this.memberClassList = memberClassList;
    }

    public Object getMemberLoginList() {
        return memberLoginList;
    }

    public void setMemberLoginList(Object memberLoginList) {
        this.memberLoginList = memberLoginList;
    }

    public Object getPagingResult() {
        return pagingResult;
    }

    /**
     * Overwrites any earlier value, including with null.
     */
    public void setPagingResult(Object pagingResult) {
        this.pagingResult = pagingResult;
    }

    /**
     * Returns null if no token was set, so callers must check before using it.
     */
    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public Object getMemberClassDtoList() {
        return memberClassDtoList;
    }

    public void setMemberClassDtoList(Object memberClassDtoList) {
        this.memberClassDtoList = memberClassDtoList;
    }

    public Object getMcDtoListByPage() {
        return mcDtoListByPage;
    }

    public void setMcDtoListByPage(Object mcDtoListByPage) {
        this.mcDtoListByPage = mcDtoListByPage;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation: null references become the word null, String
        // fields are wrapped in single quotes, and Object fields use their own toString. The
        // member is rendered through MemberBean.toString, so its text is nested inside. For
        // example, result 1, code 0, msg "ok" and everything else unset gives
        // LoginInfoBean{result=1, code=0, msg='ok', member=null, ... loginToken='null', ...}.
        return "LoginInfoBean{" +
                "result=" + result +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", member=" + member +
                ", memberList=" + memberList +
                ", projectCode=" + projectCode +
                ", subProjectCode=" + subProjectCode +
                ", memberClassList=" + memberClassList +
                ", memberLoginList=" + memberLoginList +
                ", pagingResult=" + pagingResult +
                ", loginToken='" + loginToken + '\'' +
                ", memberClassDtoList=" + memberClassDtoList +
                ", mcDtoListByPage=" + mcDtoListByPage +
                '}';
    }


    /**
     * Declared static, so it has no hidden link to an enclosing LoginInfoBean and can be created
     * on its own. It must be Serializable because the outer bean holds one in a field that Java
     * serialization writes.
     */
    public static class MemberBean implements Serializable {

        /**
         * Typed Object, but its only setter takes an int. A stored value is therefore an autoboxed
         * Integer unless the field was never set, in which case it is null.
         */
        private Object versionNo;
        private Object delFlg;
        private Object description;
        private Object creator;
        /**
         * createTime, modifyTime, birthday, regtime, dealTime and lastLoginTime are primitive
         * longs, so an absent value is 0. exportTime and validTime are Object and can be null
         * instead.
         */
        private long createTime;
        private String modifier;
        private long modifyTime;
        private Object memberId;
        /**
         * Plain String with no transformation here; toString prints it like the other String
         * fields.
         */
        private String password;
        private String realName;
        private String nickNameCn;
        private String nickNameEn;
        private long birthday;
        /**
         * Stored apart from birthday. Nothing here derives one from the other, so the two can
         * disagree.
         */
        private Object age;
        private Object sex;
        private String email;
        private String mobile;
        /**
         * Independent of mobile; setting one leaves the other unchanged.
         */
        private Object originalMobile;
        private String qq;
        private String yy;
        private String wechat;
        private String picFileName;
        private Object platformId;
        private Object platformIdCrm;
        private String sourceName;
        private Object newRegFlg;
        /**
         * Spelled regtime in lower case, and its accessors use the same spelling (getRegtime and
         * setRegtime).
         */
        private long regtime;
        private Object exportFlg;
        private Object exportTime;
        private Object dealFlg;
        private long dealTime;
        private Object validFlg;
        private Object validTime;
        private Object loginCount;
        private long lastLoginTime;
        /**
         * Plain String; its content is not checked or formatted here.
         */
        private String memberKey;
        private String picFileCompress;
        private String distCode;
        private String distCodePath;
        private String address;
        private Object hxRegFlg;
        private Object studentFlg;
        private String studentNo;
        private Object arrangeGroupFlg;
        private Object postFlg;
        private Object insFlg;
        private Object appCount;

        /**
         * Returns Object, so callers cast to Integer to read a number, and must handle null when
         * setVersionNo was never called.
         */
        public Object getVersionNo() {
            return versionNo;
        }

        /**
         * The int argument is boxed to Integer when stored in the Object field.
         */
        public void setVersionNo(int versionNo) {
            this.versionNo = versionNo;
        }

        public Object getDelFlg() {
            return delFlg;
        }

        public void setDelFlg(Object delFlg) {
            this.delFlg = delFlg;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        /**
         * Returns 0 when the value was never set, because the field is a primitive long.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public Object getMemberId() {
            return memberId;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public String getPassword() {
            return password;
        }

        /**
         * Stores the string exactly as given; nothing here hashes or checks it.
         */
        public void setPassword(String password) {
            this.password = password;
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

        /**
         * Returns 0 when unset, so a stored 0 and a missing birthday cannot be told apart.
         */
        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public Object getAge() {
            return age;
        }

        /**
         * Accepts any object; it is not checked against birthday.
         */
        public void setAge(Object age) {
            this.age = age;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getOriginalMobile() {
            return originalMobile;
        }

        /**
         * Accepts null or any object, independent of setMobile.
         */
        public void setOriginalMobile(Object originalMobile) {
            this.originalMobile = originalMobile;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getYy() {
            return yy;
        }

        public void setYy(String yy) {
            this.yy = yy;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getPicFileName() {
            return picFileName;
        }

        public void setPicFileName(String picFileName) {
            this.picFileName = picFileName;
        }

        public Object getPlatformId() {
            return platformId;
        }

        public void setPlatformId(Object platformId) {
            this.platformId = platformId;
        }

        public Object getPlatformIdCrm() {
            return platformIdCrm;
        }

        public void setPlatformIdCrm(Object platformIdCrm) {
            this.platformIdCrm = platformIdCrm;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public Object getNewRegFlg() {
            return newRegFlg;
        }

        public void setNewRegFlg(Object newRegFlg) {
            this.newRegFlg = newRegFlg;
        }

        public long getRegtime() {
            return regtime;
        }

        /**
         * Setter matching getRegtime, with the same lower-case spelling.
         */
        public void setRegtime(long regtime) {
            this.regtime = regtime;
        }

        public Object getExportFlg() {
            return exportFlg;
        }

        public void setExportFlg(Object exportFlg) {
            this.exportFlg = exportFlg;
        }

        public Object getExportTime() {
            return exportTime;
        }

        public void setExportTime(Object exportTime) {
            this.exportTime = exportTime;
        }

        public Object getDealFlg() {
            return dealFlg;
        }

        public void setDealFlg(Object dealFlg) {
            this.dealFlg = dealFlg;
        }

        public long getDealTime() {
            return dealTime;
        }

        /**
         * Overwrites dealTime alone; dealFlg is set separately and can disagree with it.
         */
        public void setDealTime(long dealTime) {
            this.dealTime = dealTime;
        }

        public Object getValidFlg() {
            return validFlg;
        }

        /**
         * Flag fields like this one are untyped; no value range is enforced here.
         */
        public void setValidFlg(Object validFlg) {
            this.validFlg = validFlg;
        }

        public Object getValidTime() {
            return validTime;
        }

        public void setValidTime(Object validTime) {
            this.validTime = validTime;
        }

        public Object getLoginCount() {
            return loginCount;
        }

        /**
         * Nothing here increments this field; it changes only when this setter is called.
         */
        public void setLoginCount(Object loginCount) {
            this.loginCount = loginCount;
        }

        public long getLastLoginTime() {
            return lastLoginTime;
        }

        /**
         * Writes lastLoginTime and is the only method here that changes that field, which
         * getLastLoginTime then returns.
         */
        public void setLastLogObjectime(long lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getMemberKey() {
            return memberKey;
        }

        public void setMemberKey(String memberKey) {
            this.memberKey = memberKey;
        }

        public String getPicFileCompress() {
            return picFileCompress;
        }

        public void setPicFileCompress(String picFileCompress) {
            this.picFileCompress = picFileCompress;
        }

        public String getDistCode() {
            return distCode;
        }

        public void setDistCode(String distCode) {
            this.distCode = distCode;
        }

        /**
         * Returns the stored path string as given; nothing here keeps it consistent with distCode.
         */
        public String getDistCodePath() {
            return distCodePath;
        }

        public void setDistCodePath(String distCodePath) {
            this.distCodePath = distCodePath;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getHxRegFlg() {
            return hxRegFlg;
        }

        /**
         * Accepts any object, including null; the field feeds only getHxRegFlg and toString.
         */
        public void setHxRegFlg(Object hxRegFlg) {
            this.hxRegFlg = hxRegFlg;
        }

        public Object getStudentFlg() {
            return studentFlg;
        }

        public void setStudentFlg(Object studentFlg) {
            this.studentFlg = studentFlg;
        }

        /**
         * Plain String kept apart from studentFlg; setting one does not update the other.
         */
        public String getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }

        public Object getArrangeGroupFlg() {
            return arrangeGroupFlg;
        }

        public void setArrangeGroupFlg(Object arrangeGroupFlg) {
            this.arrangeGroupFlg = arrangeGroupFlg;
        }

        public Object getPostFlg() {
            return postFlg;
        }

        public void setPostFlg(Object postFlg) {
            this.postFlg = postFlg;
        }

        public Object getInsFlg() {
            return insFlg;
        }

        public void setInsFlg(Object insFlg) {
            this.insFlg = insFlg;
        }

        public Object getAppCount() {
            return appCount;
        }

        /**
         * Overwrites the previous value without any check.
         */
        public void setAppCount(Object appCount) {
            this.appCount = appCount;
        }

        @Override
        public String toString() {
            // Uses the same scheme as the outer toString. Each long field prints as a number (0 if
            // unset), each String field in single quotes, and each Object field through its own
            // toString, so the boxed versionNo prints as a bare integer.
            return "MemberBean{" +
                    "versionNo=" + versionNo +
                    ", delFlg=" + delFlg +
                    ", description=" + description +
                    ", creator=" + creator +
                    ", createTime=" + createTime +
                    ", modifier='" + modifier + '\'' +
                    ", modifyTime=" + modifyTime +
                    ", memberId=" + memberId +
                    ", password='" + password + '\'' +
                    ", realName='" + realName + '\'' +
                    ", nickNameCn='" + nickNameCn + '\'' +
                    ", nickNameEn='" + nickNameEn + '\'' +
                    ", birthday=" + birthday +
                    ", age=" + age +
                    ", sex=" + sex +
                    ", email='" + email + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", originalMobile=" + originalMobile +
                    ", qq='" + qq + '\'' +
                    ", yy='" + yy + '\'' +
                    ", wechat='" + wechat + '\'' +
                    ", picFileName='" + picFileName + '\'' +
                    ", platformId=" + platformId +
                    ", platformIdCrm=" + platformIdCrm +
                    ", sourceName='" + sourceName + '\'' +
                    ", newRegFlg=" + newRegFlg +
                    ", regtime=" + regtime +
                    ", exportFlg=" + exportFlg +
                    ", exportTime=" + exportTime +
                    ", dealFlg=" + dealFlg +
                    ", dealTime=" + dealTime +
                    ", validFlg=" + validFlg +
                    ", validTime=" + validTime +
                    ", loginCount=" + loginCount +
                    ", lastLoginTime=" + lastLoginTime +
                    ", memberKey='" + memberKey + '\'' +
                    ", picFileCompress='" + picFileCompress + '\'' +
                    ", distCode='" + distCode + '\'' +
                    ", distCodePath='" + distCodePath + '\'' +
                    ", address='" + address + '\'' +
                    ", hxRegFlg=" + hxRegFlg +
                    ", studentFlg=" + studentFlg +
                    ", studentNo='" + studentNo + '\'' +
                    ", arrangeGroupFlg=" + arrangeGroupFlg +
                    ", postFlg=" + postFlg +
                    ", insFlg=" + insFlg +
                    ", appCount=" + appCount +
                    '}';
        }
    }
}
