/*
 * A list of messages stored under key "list". Each ListBean holds its sender's avatar and
 * nickname, the content, an optional @-target and a read flag. isRead is the only value that can
 * change after binding, so marking a message read updates the bound object in place.
 */
package com.pelvilin.android.phoneapp.models.vos.authcontroller;

import java.io.Serializable;
import java.util.List;

public class MyMessageBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "MyMessageBean{" +
            "list=" + list +
            '}';
    }

    public static class ListBean implements Serializable {

        /**
         * id, type, atAccountId and relevanceId are typed Object, so any JSON value fits. With
         * Gson's default binding a number arrives as a Double (3 becomes 3.0) and a string as a
         * String, so callers check the runtime type before casting.
         */
        private Object id;
        private Object type;
        private String content;
        /**
         * createTime is a String; through RepositoryUtils a whole-number JSON value reaches it
         * without a trailing ".0".
         */
        private String createTime;
        private String operatorAvatar;
        private String operatorNickname;
        private Object atAccountId;
        private String atAccountNickname;
        private Object relevanceId;
        /**
         * The only mutable field. setIsRead changes this instance alone; nothing here reports the
         * change anywhere.
         */
        private boolean isRead;

        public Object getId() {
            return id;
        }

        public Object getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOperatorAvatar() {
            return operatorAvatar;
        }

        public String getOperatorNickname() {
            return operatorNickname;
        }

        public Object getAtAccountId() {
            return atAccountId;
        }

        public String getAtAccountNickname() {
            return atAccountNickname;
        }

        public Object getRelevanceId() {
            return relevanceId;
        }

        public boolean isIsRead() {
            return isRead;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        /**
         * Prints every field. Object fields show their runtime form, for example 3.0 for a number
         * bound as a Double.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                "id=" + id +
                ", type=" + type +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", operatorAvatar='" + operatorAvatar + '\'' +
                ", operatorNickname='" + operatorNickname + '\'' +
                ", atAccountId=" + atAccountId +
                ", atAccountNickname='" + atAccountNickname + '\'' +
                ", relevanceId=" + relevanceId +
                ", isRead=" + isRead +
                '}';
        }
    }
}
