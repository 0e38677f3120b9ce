package com.jalnezo.proto;

public final class PbData {
    private PbData() {}

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    public interface AccountInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:AccountInfo)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>string strUserId = 1;</code>
         * @return The strUserId.
         */
        java.lang.String getStrUserId();
        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>string strUserId = 1;</code>
         * @return The bytes for strUserId.
         */
        com.google.protobuf.ByteString
        getStrUserIdBytes();

        /**
         * <pre>
         * 登录微信账号的昵称
         * </pre>
         *
         * <code>string strWxUserNick = 2;</code>
         * @return The strWxUserNick.
         */
        java.lang.String getStrWxUserNick();
        /**
         * <pre>
         * 登录微信账号的昵称
         * </pre>
         *
         * <code>string strWxUserNick = 2;</code>
         * @return The bytes for strWxUserNick.
         */
        com.google.protobuf.ByteString
        getStrWxUserNickBytes();

        /**
         * <pre>
         * 登录微信账号的头像
         * </pre>
         *
         * <code>string strWxHeadImgUrl = 3;</code>
         * @return The strWxHeadImgUrl.
         */
        java.lang.String getStrWxHeadImgUrl();
        /**
         * <pre>
         * 登录微信账号的头像
         * </pre>
         *
         * <code>string strWxHeadImgUrl = 3;</code>
         * @return The bytes for strWxHeadImgUrl.
         */
        com.google.protobuf.ByteString
        getStrWxHeadImgUrlBytes();

        /**
         * <pre>
         * 应用服务器生成的token,之后的每次请求通过token来验证
         * </pre>
         *
         * <code>string strToken = 4;</code>
         * @return The strToken.
         */
        java.lang.String getStrToken();
        /**
         * <pre>
         * 应用服务器生成的token,之后的每次请求通过token来验证
         * </pre>
         *
         * <code>string strToken = 4;</code>
         * @return The bytes for strToken.
         */
        com.google.protobuf.ByteString
        getStrTokenBytes();

        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string strUserPhone = 5;</code>
         * @return The strUserPhone.
         */
        java.lang.String getStrUserPhone();
        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string strUserPhone = 5;</code>
         * @return The bytes for strUserPhone.
         */
        com.google.protobuf.ByteString
        getStrUserPhoneBytes();

        /**
         * <code>string strUserNick = 6;</code>
         * @return The strUserNick.
         */
        java.lang.String getStrUserNick();
        /**
         * <code>string strUserNick = 6;</code>
         * @return The bytes for strUserNick.
         */
        com.google.protobuf.ByteString
        getStrUserNickBytes();

        /**
         * <pre>
         * vip过期时间戳
         * </pre>
         *
         * <code>int64 int64VipExpiryDate = 7;</code>
         * @return The int64VipExpiryDate.
         */
        long getInt64VipExpiryDate();

        /**
         * <pre>
         * 创建时间戳
         * </pre>
         *
         * <code>int64 int64CreateTime = 8;</code>
         * @return The int64CreateTime.
         */
        long getInt64CreateTime();

        /**
         * <pre>
         * 修改时间戳
         * </pre>
         *
         * <code>int64 int64UpdateTime = 9;</code>
         * @return The int64UpdateTime.
         */
        long getInt64UpdateTime();

        /**
         * <pre>
         * 登录华为账号的昵称
         * </pre>
         *
         * <code>string strHuaweiUserNick = 10;</code>
         * @return The strHuaweiUserNick.
         */
        java.lang.String getStrHuaweiUserNick();
        /**
         * <pre>
         * 登录华为账号的昵称
         * </pre>
         *
         * <code>string strHuaweiUserNick = 10;</code>
         * @return The bytes for strHuaweiUserNick.
         */
        com.google.protobuf.ByteString
        getStrHuaweiUserNickBytes();

        /**
         * <pre>
         * 登录华为账号的头像
         * </pre>
         *
         * <code>string strHuaweiHeadImgUrl = 11;</code>
         * @return The strHuaweiHeadImgUrl.
         */
        java.lang.String getStrHuaweiHeadImgUrl();
        /**
         * <pre>
         * 登录华为账号的头像
         * </pre>
         *
         * <code>string strHuaweiHeadImgUrl = 11;</code>
         * @return The bytes for strHuaweiHeadImgUrl.
         */
        com.google.protobuf.ByteString
        getStrHuaweiHeadImgUrlBytes();

        /**
         * <pre>
         * 登录谷歌账号的昵称
         * </pre>
         *
         * <code>string strGoogleNick = 12;</code>
         * @return The strGoogleNick.
         */
        java.lang.String getStrGoogleNick();
        /**
         * <pre>
         * 登录谷歌账号的昵称
         * </pre>
         *
         * <code>string strGoogleNick = 12;</code>
         * @return The bytes for strGoogleNick.
         */
        com.google.protobuf.ByteString
        getStrGoogleNickBytes();

        /**
         * <pre>
         * 登录谷歌账号的头像
         * </pre>
         *
         * <code>string strGoogleHeadImgUrl = 13;</code>
         * @return The strGoogleHeadImgUrl.
         */
        java.lang.String getStrGoogleHeadImgUrl();
        /**
         * <pre>
         * 登录谷歌账号的头像
         * </pre>
         *
         * <code>string strGoogleHeadImgUrl = 13;</code>
         * @return The bytes for strGoogleHeadImgUrl.
         */
        com.google.protobuf.ByteString
        getStrGoogleHeadImgUrlBytes();

        /**
         * <pre>
         * 登录谷歌账号的标识
         * </pre>
         *
         * <code>string strGoogleAccountId = 14;</code>
         * @return The strGoogleAccountId.
         */
        java.lang.String getStrGoogleAccountId();
        /**
         * <pre>
         * 登录谷歌账号的标识
         * </pre>
         *
         * <code>string strGoogleAccountId = 14;</code>
         * @return The bytes for strGoogleAccountId.
         */
        com.google.protobuf.ByteString
        getStrGoogleAccountIdBytes();

        /**
         * <code>string strUserNum = 15;</code>
         * @return The strUserNum.
         */
        java.lang.String getStrUserNum();
        /**
         * <code>string strUserNum = 15;</code>
         * @return The bytes for strUserNum.
         */
        com.google.protobuf.ByteString
        getStrUserNumBytes();

        /**
         * <pre>
         * 登录苹果账号的标识
         * </pre>
         *
         * <code>string strAppleUserIdentifier = 16;</code>
         * @return The strAppleUserIdentifier.
         */
        java.lang.String getStrAppleUserIdentifier();
        /**
         * <pre>
         * 登录苹果账号的标识
         * </pre>
         *
         * <code>string strAppleUserIdentifier = 16;</code>
         * @return The bytes for strAppleUserIdentifier.
         */
        com.google.protobuf.ByteString
        getStrAppleUserIdentifierBytes();

        /**
         * <pre>
         * 登录苹果账号的邮箱
         * </pre>
         *
         * <code>string strAppleEmail = 17;</code>
         * @return The strAppleEmail.
         */
        java.lang.String getStrAppleEmail();
        /**
         * <pre>
         * 登录苹果账号的邮箱
         * </pre>
         *
         * <code>string strAppleEmail = 17;</code>
         * @return The bytes for strAppleEmail.
         */
        com.google.protobuf.ByteString
        getStrAppleEmailBytes();
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * Protobuf type {@code AccountInfo}
     */
    public  static final class AccountInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    AccountInfo, AccountInfo.Builder> implements
            // @@protoc_insertion_point(message_implements:AccountInfo)
            AccountInfoOrBuilder {
        private AccountInfo() {
            strUserId_ = "";
            strWxUserNick_ = "";
            strWxHeadImgUrl_ = "";
            strToken_ = "";
            strUserPhone_ = "";
            strUserNick_ = "";
            strHuaweiUserNick_ = "";
            strHuaweiHeadImgUrl_ = "";
            strGoogleNick_ = "";
            strGoogleHeadImgUrl_ = "";
            strGoogleAccountId_ = "";
            strUserNum_ = "";
            strAppleUserIdentifier_ = "";
            strAppleEmail_ = "";
        }
        public static final int STR_USER_ID_FIELD_NUMBER = 1;
        private java.lang.String strUserId_;
        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>string strUserId = 1;</code>
         * @return The strUserId.
         */
        @java.lang.Override
        public java.lang.String getStrUserId() {
            return strUserId_;
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>string strUserId = 1;</code>
         * @return The bytes for strUserId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrUserIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strUserId_);
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>string strUserId = 1;</code>
         * @param value The strUserId to set.
         */
        private void setStrUserId(
                java.lang.String value) {
            value.getClass();

            strUserId_ = value;
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>string strUserId = 1;</code>
         */
        private void clearStrUserId() {

            strUserId_ = getDefaultInstance().getStrUserId();
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>string strUserId = 1;</code>
         * @param value The bytes for strUserId to set.
         */
        private void setStrUserIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strUserId_ = value.toStringUtf8();

        }

        public static final int STR_WX_USER_NICK_FIELD_NUMBER = 2;
        private java.lang.String strWxUserNick_;
        /**
         * <pre>
         * 登录微信账号的昵称
         * </pre>
         *
         * <code>string strWxUserNick = 2;</code>
         * @return The strWxUserNick.
         */
        @java.lang.Override
        public java.lang.String getStrWxUserNick() {
            return strWxUserNick_;
        }
        /**
         * <pre>
         * 登录微信账号的昵称
         * </pre>
         *
         * <code>string strWxUserNick = 2;</code>
         * @return The bytes for strWxUserNick.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrWxUserNickBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strWxUserNick_);
        }
        /**
         * <pre>
         * 登录微信账号的昵称
         * </pre>
         *
         * <code>string strWxUserNick = 2;</code>
         * @param value The strWxUserNick to set.
         */
        private void setStrWxUserNick(
                java.lang.String value) {
            value.getClass();

            strWxUserNick_ = value;
        }
        /**
         * <pre>
         * 登录微信账号的昵称
         * </pre>
         *
         * <code>string strWxUserNick = 2;</code>
         */
        private void clearStrWxUserNick() {

            strWxUserNick_ = getDefaultInstance().getStrWxUserNick();
        }
        /**
         * <pre>
         * 登录微信账号的昵称
         * </pre>
         *
         * <code>string strWxUserNick = 2;</code>
         * @param value The bytes for strWxUserNick to set.
         */
        private void setStrWxUserNickBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strWxUserNick_ = value.toStringUtf8();

        }

        public static final int STR_WX_HEAD_IMG_URL_FIELD_NUMBER = 3;
        private java.lang.String strWxHeadImgUrl_;
        /**
         * <pre>
         * 登录微信账号的头像
         * </pre>
         *
         * <code>string strWxHeadImgUrl = 3;</code>
         * @return The strWxHeadImgUrl.
         */
        @java.lang.Override
        public java.lang.String getStrWxHeadImgUrl() {
            return strWxHeadImgUrl_;
        }
        /**
         * <pre>
         * 登录微信账号的头像
         * </pre>
         *
         * <code>string strWxHeadImgUrl = 3;</code>
         * @return The bytes for strWxHeadImgUrl.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrWxHeadImgUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strWxHeadImgUrl_);
        }
        /**
         * <pre>
         * 登录微信账号的头像
         * </pre>
         *
         * <code>string strWxHeadImgUrl = 3;</code>
         * @param value The strWxHeadImgUrl to set.
         */
        private void setStrWxHeadImgUrl(
                java.lang.String value) {
            value.getClass();

            strWxHeadImgUrl_ = value;
        }
        /**
         * <pre>
         * 登录微信账号的头像
         * </pre>
         *
         * <code>string strWxHeadImgUrl = 3;</code>
         */
        private void clearStrWxHeadImgUrl() {

            strWxHeadImgUrl_ = getDefaultInstance().getStrWxHeadImgUrl();
        }
        /**
         * <pre>
         * 登录微信账号的头像
         * </pre>
         *
         * <code>string strWxHeadImgUrl = 3;</code>
         * @param value The bytes for strWxHeadImgUrl to set.
         */
        private void setStrWxHeadImgUrlBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strWxHeadImgUrl_ = value.toStringUtf8();

        }

        public static final int STR_TOKEN_FIELD_NUMBER = 4;
        private java.lang.String strToken_;
        /**
         * <pre>
         * 应用服务器生成的token,之后的每次请求通过token来验证
         * </pre>
         *
         * <code>string strToken = 4;</code>
         * @return The strToken.
         */
        @java.lang.Override
        public java.lang.String getStrToken() {
            return strToken_;
        }
        /**
         * <pre>
         * 应用服务器生成的token,之后的每次请求通过token来验证
         * </pre>
         *
         * <code>string strToken = 4;</code>
         * @return The bytes for strToken.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrTokenBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strToken_);
        }
        /**
         * <pre>
         * 应用服务器生成的token,之后的每次请求通过token来验证
         * </pre>
         *
         * <code>string strToken = 4;</code>
         * @param value The strToken to set.
         */
        private void setStrToken(
                java.lang.String value) {
            value.getClass();

            strToken_ = value;
        }
        /**
         * <pre>
         * 应用服务器生成的token,之后的每次请求通过token来验证
         * </pre>
         *
         * <code>string strToken = 4;</code>
         */
        private void clearStrToken() {

            strToken_ = getDefaultInstance().getStrToken();
        }
        /**
         * <pre>
         * 应用服务器生成的token,之后的每次请求通过token来验证
         * </pre>
         *
         * <code>string strToken = 4;</code>
         * @param value The bytes for strToken to set.
         */
        private void setStrTokenBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strToken_ = value.toStringUtf8();

        }

        public static final int STR_USER_PHONE_FIELD_NUMBER = 5;
        private java.lang.String strUserPhone_;
        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string strUserPhone = 5;</code>
         * @return The strUserPhone.
         */
        @java.lang.Override
        public java.lang.String getStrUserPhone() {
            return strUserPhone_;
        }
        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string strUserPhone = 5;</code>
         * @return The bytes for strUserPhone.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrUserPhoneBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strUserPhone_);
        }
        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string strUserPhone = 5;</code>
         * @param value The strUserPhone to set.
         */
        private void setStrUserPhone(
                java.lang.String value) {
            value.getClass();

            strUserPhone_ = value;
        }
        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string strUserPhone = 5;</code>
         */
        private void clearStrUserPhone() {

            strUserPhone_ = getDefaultInstance().getStrUserPhone();
        }
        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string strUserPhone = 5;</code>
         * @param value The bytes for strUserPhone to set.
         */
        private void setStrUserPhoneBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strUserPhone_ = value.toStringUtf8();

        }

        public static final int STR_USER_NICK_FIELD_NUMBER = 6;
        private java.lang.String strUserNick_;
        /**
         * <code>string strUserNick = 6;</code>
         * @return The strUserNick.
         */
        @java.lang.Override
        public java.lang.String getStrUserNick() {
            return strUserNick_;
        }
        /**
         * <code>string strUserNick = 6;</code>
         * @return The bytes for strUserNick.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrUserNickBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strUserNick_);
        }
        /**
         * <code>string strUserNick = 6;</code>
         * @param value The strUserNick to set.
         */
        private void setStrUserNick(
                java.lang.String value) {
            value.getClass();

            strUserNick_ = value;
        }
        /**
         * <code>string strUserNick = 6;</code>
         */
        private void clearStrUserNick() {

            strUserNick_ = getDefaultInstance().getStrUserNick();
        }
        /**
         * <code>string strUserNick = 6;</code>
         * @param value The bytes for strUserNick to set.
         */
        private void setStrUserNickBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strUserNick_ = value.toStringUtf8();

        }

        public static final int INT64_VIP_EXPIRY_DATE_FIELD_NUMBER = 7;
        private long int64VipExpiryDate_;
        /**
         * <pre>
         * vip过期时间戳
         * </pre>
         *
         * <code>int64 int64VipExpiryDate = 7;</code>
         * @return The int64VipExpiryDate.
         */
        @java.lang.Override
        public long getInt64VipExpiryDate() {
            return int64VipExpiryDate_;
        }
        /**
         * <pre>
         * vip过期时间戳
         * </pre>
         *
         * <code>int64 int64VipExpiryDate = 7;</code>
         * @param value The int64VipExpiryDate to set.
         */
        private void setInt64VipExpiryDate(long value) {

            int64VipExpiryDate_ = value;
        }
        /**
         * <pre>
         * vip过期时间戳
         * </pre>
         *
         * <code>int64 int64VipExpiryDate = 7;</code>
         */
        private void clearInt64VipExpiryDate() {

            int64VipExpiryDate_ = 0L;
        }

        public static final int INT64_CREATE_TIME_FIELD_NUMBER = 8;
        private long int64CreateTime_;
        /**
         * <pre>
         * 创建时间戳
         * </pre>
         *
         * <code>int64 int64CreateTime = 8;</code>
         * @return The int64CreateTime.
         */
        @java.lang.Override
        public long getInt64CreateTime() {
            return int64CreateTime_;
        }
        /**
         * <pre>
         * 创建时间戳
         * </pre>
         *
         * <code>int64 int64CreateTime = 8;</code>
         * @param value The int64CreateTime to set.
         */
        private void setInt64CreateTime(long value) {

            int64CreateTime_ = value;
        }
        /**
         * <pre>
         * 创建时间戳
         * </pre>
         *
         * <code>int64 int64CreateTime = 8;</code>
         */
        private void clearInt64CreateTime() {

            int64CreateTime_ = 0L;
        }

        public static final int INT64_UPDATE_TIME_FIELD_NUMBER = 9;
        private long int64UpdateTime_;
        /**
         * <pre>
         * 修改时间戳
         * </pre>
         *
         * <code>int64 int64UpdateTime = 9;</code>
         * @return The int64UpdateTime.
         */
        @java.lang.Override
        public long getInt64UpdateTime() {
            return int64UpdateTime_;
        }
        /**
         * <pre>
         * 修改时间戳
         * </pre>
         *
         * <code>int64 int64UpdateTime = 9;</code>
         * @param value The int64UpdateTime to set.
         */
        private void setInt64UpdateTime(long value) {

            int64UpdateTime_ = value;
        }
        /**
         * <pre>
         * 修改时间戳
         * </pre>
         *
         * <code>int64 int64UpdateTime = 9;</code>
         */
        private void clearInt64UpdateTime() {

            int64UpdateTime_ = 0L;
        }

        public static final int STR_HUAWEI_USER_NICK_FIELD_NUMBER = 10;
        private java.lang.String strHuaweiUserNick_;
        /**
         * <pre>
         * 登录华为账号的昵称
         * </pre>
         *
         * <code>string strHuaweiUserNick = 10;</code>
         * @return The strHuaweiUserNick.
         */
        @java.lang.Override
        public java.lang.String getStrHuaweiUserNick() {
            return strHuaweiUserNick_;
        }
        /**
         * <pre>
         * 登录华为账号的昵称
         * </pre>
         *
         * <code>string strHuaweiUserNick = 10;</code>
         * @return The bytes for strHuaweiUserNick.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrHuaweiUserNickBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strHuaweiUserNick_);
        }
        /**
         * <pre>
         * 登录华为账号的昵称
         * </pre>
         *
         * <code>string strHuaweiUserNick = 10;</code>
         * @param value The strHuaweiUserNick to set.
         */
        private void setStrHuaweiUserNick(
                java.lang.String value) {
            value.getClass();

            strHuaweiUserNick_ = value;
        }
        /**
         * <pre>
         * 登录华为账号的昵称
         * </pre>
         *
         * <code>string strHuaweiUserNick = 10;</code>
         */
        private void clearStrHuaweiUserNick() {

            strHuaweiUserNick_ = getDefaultInstance().getStrHuaweiUserNick();
        }
        /**
         * <pre>
         * 登录华为账号的昵称
         * </pre>
         *
         * <code>string strHuaweiUserNick = 10;</code>
         * @param value The bytes for strHuaweiUserNick to set.
         */
        private void setStrHuaweiUserNickBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strHuaweiUserNick_ = value.toStringUtf8();

        }

        public static final int STR_HUAWEI_HEAD_IMG_URL_FIELD_NUMBER = 11;
        private java.lang.String strHuaweiHeadImgUrl_;
        /**
         * <pre>
         * 登录华为账号的头像
         * </pre>
         *
         * <code>string strHuaweiHeadImgUrl = 11;</code>
         * @return The strHuaweiHeadImgUrl.
         */
        @java.lang.Override
        public java.lang.String getStrHuaweiHeadImgUrl() {
            return strHuaweiHeadImgUrl_;
        }
        /**
         * <pre>
         * 登录华为账号的头像
         * </pre>
         *
         * <code>string strHuaweiHeadImgUrl = 11;</code>
         * @return The bytes for strHuaweiHeadImgUrl.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrHuaweiHeadImgUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strHuaweiHeadImgUrl_);
        }
        /**
         * <pre>
         * 登录华为账号的头像
         * </pre>
         *
         * <code>string strHuaweiHeadImgUrl = 11;</code>
         * @param value The strHuaweiHeadImgUrl to set.
         */
        private void setStrHuaweiHeadImgUrl(
                java.lang.String value) {
            value.getClass();

            strHuaweiHeadImgUrl_ = value;
        }
        /**
         * <pre>
         * 登录华为账号的头像
         * </pre>
         *
         * <code>string strHuaweiHeadImgUrl = 11;</code>
         */
        private void clearStrHuaweiHeadImgUrl() {

            strHuaweiHeadImgUrl_ = getDefaultInstance().getStrHuaweiHeadImgUrl();
        }
        /**
         * <pre>
         * 登录华为账号的头像
         * </pre>
         *
         * <code>string strHuaweiHeadImgUrl = 11;</code>
         * @param value The bytes for strHuaweiHeadImgUrl to set.
         */
        private void setStrHuaweiHeadImgUrlBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strHuaweiHeadImgUrl_ = value.toStringUtf8();

        }

        public static final int STR_GOOGLE_NICK_FIELD_NUMBER = 12;
        private java.lang.String strGoogleNick_;
        /**
         * <pre>
         * 登录谷歌账号的昵称
         * </pre>
         *
         * <code>string strGoogleNick = 12;</code>
         * @return The strGoogleNick.
         */
        @java.lang.Override
        public java.lang.String getStrGoogleNick() {
            return strGoogleNick_;
        }
        /**
         * <pre>
         * 登录谷歌账号的昵称
         * </pre>
         *
         * <code>string strGoogleNick = 12;</code>
         * @return The bytes for strGoogleNick.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrGoogleNickBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strGoogleNick_);
        }
        /**
         * <pre>
         * 登录谷歌账号的昵称
         * </pre>
         *
         * <code>string strGoogleNick = 12;</code>
         * @param value The strGoogleNick to set.
         */
        private void setStrGoogleNick(
                java.lang.String value) {
            value.getClass();

            strGoogleNick_ = value;
        }
        /**
         * <pre>
         * 登录谷歌账号的昵称
         * </pre>
         *
         * <code>string strGoogleNick = 12;</code>
         */
        private void clearStrGoogleNick() {

            strGoogleNick_ = getDefaultInstance().getStrGoogleNick();
        }
        /**
         * <pre>
         * 登录谷歌账号的昵称
         * </pre>
         *
         * <code>string strGoogleNick = 12;</code>
         * @param value The bytes for strGoogleNick to set.
         */
        private void setStrGoogleNickBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strGoogleNick_ = value.toStringUtf8();

        }

        public static final int STR_GOOGLE_HEAD_IMG_URL_FIELD_NUMBER = 13;
        private java.lang.String strGoogleHeadImgUrl_;
        /**
         * <pre>
         * 登录谷歌账号的头像
         * </pre>
         *
         * <code>string strGoogleHeadImgUrl = 13;</code>
         * @return The strGoogleHeadImgUrl.
         */
        @java.lang.Override
        public java.lang.String getStrGoogleHeadImgUrl() {
            return strGoogleHeadImgUrl_;
        }
        /**
         * <pre>
         * 登录谷歌账号的头像
         * </pre>
         *
         * <code>string strGoogleHeadImgUrl = 13;</code>
         * @return The bytes for strGoogleHeadImgUrl.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrGoogleHeadImgUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strGoogleHeadImgUrl_);
        }
        /**
         * <pre>
         * 登录谷歌账号的头像
         * </pre>
         *
         * <code>string strGoogleHeadImgUrl = 13;</code>
         * @param value The strGoogleHeadImgUrl to set.
         */
        private void setStrGoogleHeadImgUrl(
                java.lang.String value) {
            value.getClass();

            strGoogleHeadImgUrl_ = value;
        }
        /**
         * <pre>
         * 登录谷歌账号的头像
         * </pre>
         *
         * <code>string strGoogleHeadImgUrl = 13;</code>
         */
        private void clearStrGoogleHeadImgUrl() {

            strGoogleHeadImgUrl_ = getDefaultInstance().getStrGoogleHeadImgUrl();
        }
        /**
         * <pre>
         * 登录谷歌账号的头像
         * </pre>
         *
         * <code>string strGoogleHeadImgUrl = 13;</code>
         * @param value The bytes for strGoogleHeadImgUrl to set.
         */
        private void setStrGoogleHeadImgUrlBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strGoogleHeadImgUrl_ = value.toStringUtf8();

        }

        public static final int STR_GOOGLE_ACCOUNT_ID_FIELD_NUMBER = 14;
        private java.lang.String strGoogleAccountId_;
        /**
         * <pre>
         * 登录谷歌账号的标识
         * </pre>
         *
         * <code>string strGoogleAccountId = 14;</code>
         * @return The strGoogleAccountId.
         */
        @java.lang.Override
        public java.lang.String getStrGoogleAccountId() {
            return strGoogleAccountId_;
        }
        /**
         * <pre>
         * 登录谷歌账号的标识
         * </pre>
         *
         * <code>string strGoogleAccountId = 14;</code>
         * @return The bytes for strGoogleAccountId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrGoogleAccountIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strGoogleAccountId_);
        }
        /**
         * <pre>
         * 登录谷歌账号的标识
         * </pre>
         *
         * <code>string strGoogleAccountId = 14;</code>
         * @param value The strGoogleAccountId to set.
         */
        private void setStrGoogleAccountId(
                java.lang.String value) {
            value.getClass();

            strGoogleAccountId_ = value;
        }
        /**
         * <pre>
         * 登录谷歌账号的标识
         * </pre>
         *
         * <code>string strGoogleAccountId = 14;</code>
         */
        private void clearStrGoogleAccountId() {

            strGoogleAccountId_ = getDefaultInstance().getStrGoogleAccountId();
        }
        /**
         * <pre>
         * 登录谷歌账号的标识
         * </pre>
         *
         * <code>string strGoogleAccountId = 14;</code>
         * @param value The bytes for strGoogleAccountId to set.
         */
        private void setStrGoogleAccountIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strGoogleAccountId_ = value.toStringUtf8();

        }

        public static final int STR_USER_NUM_FIELD_NUMBER = 15;
        private java.lang.String strUserNum_;
        /**
         * <code>string strUserNum = 15;</code>
         * @return The strUserNum.
         */
        @java.lang.Override
        public java.lang.String getStrUserNum() {
            return strUserNum_;
        }
        /**
         * <code>string strUserNum = 15;</code>
         * @return The bytes for strUserNum.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrUserNumBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strUserNum_);
        }
        /**
         * <code>string strUserNum = 15;</code>
         * @param value The strUserNum to set.
         */
        private void setStrUserNum(
                java.lang.String value) {
            value.getClass();

            strUserNum_ = value;
        }
        /**
         * <code>string strUserNum = 15;</code>
         */
        private void clearStrUserNum() {

            strUserNum_ = getDefaultInstance().getStrUserNum();
        }
        /**
         * <code>string strUserNum = 15;</code>
         * @param value The bytes for strUserNum to set.
         */
        private void setStrUserNumBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strUserNum_ = value.toStringUtf8();
        }

        public static final int STR_APPLE_USER_IDENTIFIER_FIELD_NUMBER = 16;
        private java.lang.String strAppleUserIdentifier_;
        /**
         * <pre>
         * 登录苹果账号的标识
         * </pre>
         *
         * <code>string strAppleUserIdentifier = 16;</code>
         * @return The strAppleUserIdentifier.
         */
        @java.lang.Override
        public java.lang.String getStrAppleUserIdentifier() {
            return strAppleUserIdentifier_;
        }
        /**
         * <pre>
         * 登录苹果账号的标识
         * </pre>
         *
         * <code>string strAppleUserIdentifier = 16;</code>
         * @return The bytes for strAppleUserIdentifier.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrAppleUserIdentifierBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strAppleUserIdentifier_);
        }
        /**
         * <pre>
         * 登录苹果账号的标识
         * </pre>
         *
         * <code>string strAppleUserIdentifier = 16;</code>
         * @param value The strAppleUserIdentifier to set.
         */
        private void setStrAppleUserIdentifier(
                java.lang.String value) {
            value.getClass();

            strAppleUserIdentifier_ = value;
        }
        /**
         * <pre>
         * 登录苹果账号的标识
         * </pre>
         *
         * <code>string strAppleUserIdentifier = 16;</code>
         */
        private void clearStrAppleUserIdentifier() {

            strAppleUserIdentifier_ = getDefaultInstance().getStrAppleUserIdentifier();
        }
        /**
         * <pre>
         * 登录苹果账号的标识
         * </pre>
         *
         * <code>string strAppleUserIdentifier = 16;</code>
         * @param value The bytes for strAppleUserIdentifier to set.
         */
        private void setStrAppleUserIdentifierBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strAppleUserIdentifier_ = value.toStringUtf8();

        }

        public static final int STR_APPLE_EMAIL_FIELD_NUMBER = 17;
        private java.lang.String strAppleEmail_;
        /**
         * <pre>
         * 登录苹果账号的邮箱
         * </pre>
         *
         * <code>string strAppleEmail = 17;</code>
         * @return The strAppleEmail.
         */
        @java.lang.Override
        public java.lang.String getStrAppleEmail() {
            return strAppleEmail_;
        }
        /**
         * <pre>
         * 登录苹果账号的邮箱
         * </pre>
         *
         * <code>string strAppleEmail = 17;</code>
         * @return The bytes for strAppleEmail.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrAppleEmailBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strAppleEmail_);
        }
        /**
         * <pre>
         * 登录苹果账号的邮箱
         * </pre>
         *
         * <code>string strAppleEmail = 17;</code>
         * @param value The strAppleEmail to set.
         */
        private void setStrAppleEmail(
                java.lang.String value) {
            value.getClass();

            strAppleEmail_ = value;
        }
        /**
         * <pre>
         * 登录苹果账号的邮箱
         * </pre>
         *
         * <code>string strAppleEmail = 17;</code>
         */
        private void clearStrAppleEmail() {

            strAppleEmail_ = getDefaultInstance().getStrAppleEmail();
        }
        /**
         * <pre>
         * 登录苹果账号的邮箱
         * </pre>
         *
         * <code>string strAppleEmail = 17;</code>
         * @param value The bytes for strAppleEmail to set.
         */
        private void setStrAppleEmailBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            strAppleEmail_ = value.toStringUtf8();

        }

        public static AccountInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AccountInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AccountInfo parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AccountInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AccountInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AccountInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AccountInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AccountInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AccountInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AccountInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AccountInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AccountInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AccountInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * Protobuf type {@code AccountInfo}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        AccountInfo, Builder> implements
                // @@protoc_insertion_point(builder_implements:AccountInfo)
                AccountInfoOrBuilder {
            // Construct using PbData.AccountInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 用户ID
             * </pre>
             *
             * <code>string strUserId = 1;</code>
             * @return The strUserId.
             */
            @java.lang.Override
            public java.lang.String getStrUserId() {
                return instance.getStrUserId();
            }
            /**
             * <pre>
             * 用户ID
             * </pre>
             *
             * <code>string strUserId = 1;</code>
             * @return The bytes for strUserId.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrUserIdBytes() {
                return instance.getStrUserIdBytes();
            }
            /**
             * <pre>
             * 用户ID
             * </pre>
             *
             * <code>string strUserId = 1;</code>
             * @param value The strUserId to set.
             * @return This builder for chaining.
             */
            public Builder setStrUserId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrUserId(value);
                return this;
            }
            /**
             * <pre>
             * 用户ID
             * </pre>
             *
             * <code>string strUserId = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrUserId() {
                copyOnWrite();
                instance.clearStrUserId();
                return this;
            }
            /**
             * <pre>
             * 用户ID
             * </pre>
             *
             * <code>string strUserId = 1;</code>
             * @param value The bytes for strUserId to set.
             * @return This builder for chaining.
             */
            public Builder setStrUserIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrUserIdBytes(value);
                return this;
            }

            @Override
            public java.lang.String getStrWxUserNick() {
                return instance.getStrWxUserNick();
            }
            /**
             * <pre>
             * 登录微信账号的昵称
             * </pre>
             *
             * <code>string strWxUserNick = 2;</code>
             * @return The bytes for strWxUserNick.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrWxUserNickBytes() {
                return instance.getStrWxUserNickBytes();
            }
            /**
             * <pre>
             * 登录微信账号的昵称
             * </pre>
             *
             * <code>string strWxUserNick = 2;</code>
             * @param value The strWxUserNick to set.
             * @return This builder for chaining.
             */
            public Builder setStrWxUserNick(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrWxUserNick(value);
                return this;
            }
            /**
             * <pre>
             * 登录微信账号的昵称
             * </pre>
             *
             * <code>string strWxUserNick = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrWxUserNick() {
                copyOnWrite();
                instance.clearStrWxUserNick();
                return this;
            }
            /**
             * <pre>
             * 登录微信账号的昵称
             * </pre>
             *
             * <code>string strWxUserNick = 2;</code>
             * @param value The bytes for strWxUserNick to set.
             * @return This builder for chaining.
             */
            public Builder setStrWxUserNickBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrWxUserNickBytes(value);
                return this;
            }

            /**
             * <pre>
             * 登录微信账号的头像
             * </pre>
             *
             * <code>string strWxHeadImgUrl = 3;</code>
             * @return The strWxHeadImgUrl.
             */
            @java.lang.Override
            public java.lang.String getStrWxHeadImgUrl() {
                return instance.getStrWxHeadImgUrl();
            }
            /**
             * <pre>
             * 登录微信账号的头像
             * </pre>
             *
             * <code>string strWxHeadImgUrl = 3;</code>
             * @return The bytes for strWxHeadImgUrl.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrWxHeadImgUrlBytes() {
                return instance.getStrWxHeadImgUrlBytes();
            }
            /**
             * <pre>
             * 登录微信账号的头像
             * </pre>
             *
             * <code>string strWxHeadImgUrl = 3;</code>
             * @param value The strWxHeadImgUrl to set.
             * @return This builder for chaining.
             */
            public Builder setStrWxHeadImgUrl(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrWxHeadImgUrl(value);
                return this;
            }
            /**
             * <pre>
             * 登录微信账号的头像
             * </pre>
             *
             * <code>string strWxHeadImgUrl = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrWxHeadImgUrl() {
                copyOnWrite();
                instance.clearStrWxHeadImgUrl();
                return this;
            }
            /**
             * <pre>
             * 登录微信账号的头像
             * </pre>
             *
             * <code>string strWxHeadImgUrl = 3;</code>
             * @param value The bytes for strWxHeadImgUrl to set.
             * @return This builder for chaining.
             */
            public Builder setStrWxHeadImgUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrWxHeadImgUrlBytes(value);
                return this;
            }

            /**
             * <pre>
             * 应用服务器生成的token,之后的每次请求通过token来验证
             * </pre>
             *
             * <code>string strToken = 4;</code>
             * @return The strToken.
             */
            @java.lang.Override
            public java.lang.String getStrToken() {
                return instance.getStrToken();
            }
            /**
             * <pre>
             * 应用服务器生成的token,之后的每次请求通过token来验证
             * </pre>
             *
             * <code>string strToken = 4;</code>
             * @return The bytes for strToken.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrTokenBytes() {
                return instance.getStrTokenBytes();
            }
            /**
             * <pre>
             * 应用服务器生成的token,之后的每次请求通过token来验证
             * </pre>
             *
             * <code>string strToken = 4;</code>
             * @param value The strToken to set.
             * @return This builder for chaining.
             */
            public Builder setStrToken(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrToken(value);
                return this;
            }
            /**
             * <pre>
             * 应用服务器生成的token,之后的每次请求通过token来验证
             * </pre>
             *
             * <code>string strToken = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrToken() {
                copyOnWrite();
                instance.clearStrToken();
                return this;
            }
            /**
             * <pre>
             * 应用服务器生成的token,之后的每次请求通过token来验证
             * </pre>
             *
             * <code>string strToken = 4;</code>
             * @param value The bytes for strToken to set.
             * @return This builder for chaining.
             */
            public Builder setStrTokenBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrTokenBytes(value);
                return this;
            }

            /**
             * <pre>
             * 手机号
             * </pre>
             *
             * <code>string strUserPhone = 5;</code>
             * @return The strUserPhone.
             */
            @java.lang.Override
            public java.lang.String getStrUserPhone() {
                return instance.getStrUserPhone();
            }
            /**
             * <pre>
             * 手机号
             * </pre>
             *
             * <code>string strUserPhone = 5;</code>
             * @return The bytes for strUserPhone.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrUserPhoneBytes() {
                return instance.getStrUserPhoneBytes();
            }
            /**
             * <pre>
             * 手机号
             * </pre>
             *
             * <code>string strUserPhone = 5;</code>
             * @param value The strUserPhone to set.
             * @return This builder for chaining.
             */
            public Builder setStrUserPhone(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrUserPhone(value);
                return this;
            }
            /**
             * <pre>
             * 手机号
             * </pre>
             *
             * <code>string strUserPhone = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrUserPhone() {
                copyOnWrite();
                instance.clearStrUserPhone();
                return this;
            }
            /**
             * <pre>
             * 手机号
             * </pre>
             *
             * <code>string strUserPhone = 5;</code>
             * @param value The bytes for strUserPhone to set.
             * @return This builder for chaining.
             */
            public Builder setStrUserPhoneBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrUserPhoneBytes(value);
                return this;
            }

            /**
             * <code>string strUserNick = 6;</code>
             * @return The strUserNick.
             */
            @java.lang.Override
            public java.lang.String getStrUserNick() {
                return instance.getStrUserNick();
            }
            /**
             * <code>string strUserNick = 6;</code>
             * @return The bytes for strUserNick.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrUserNickBytes() {
                return instance.getStrUserNickBytes();
            }
            /**
             * <code>string strUserNick = 6;</code>
             * @param value The strUserNick to set.
             * @return This builder for chaining.
             */
            public Builder setStrUserNick(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrUserNick(value);
                return this;
            }
            /**
             * <code>string strUserNick = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrUserNick() {
                copyOnWrite();
                instance.clearStrUserNick();
                return this;
            }
            /**
             * <code>string strUserNick = 6;</code>
             * @param value The bytes for strUserNick to set.
             * @return This builder for chaining.
             */
            public Builder setStrUserNickBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrUserNickBytes(value);
                return this;
            }

            /**
             * <pre>
             * vip过期时间戳
             * </pre>
             *
             * <code>int64 int64VipExpiryDate = 7;</code>
             * @return The int64VipExpiryDate.
             */
            @java.lang.Override
            public long getInt64VipExpiryDate() {
                return instance.getInt64VipExpiryDate();
            }
            /**
             * <pre>
             * vip过期时间戳
             * </pre>
             *
             * <code>int64 int64VipExpiryDate = 7;</code>
             * @param value The int64VipExpiryDate to set.
             * @return This builder for chaining.
             */
            public Builder setInt64VipExpiryDate(long value) {
                copyOnWrite();
                instance.setInt64VipExpiryDate(value);
                return this;
            }
            /**
             * <pre>
             * vip过期时间戳
             * </pre>
             *
             * <code>int64 int64VipExpiryDate = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearInt64VipExpiryDate() {
                copyOnWrite();
                instance.clearInt64VipExpiryDate();
                return this;
            }

            /**
             * <pre>
             * 创建时间戳
             * </pre>
             *
             * <code>int64 int64CreateTime = 8;</code>
             * @return The int64CreateTime.
             */
            @java.lang.Override
            public long getInt64CreateTime() {
                return instance.getInt64CreateTime();
            }
            /**
             * <pre>
             * 创建时间戳
             * </pre>
             *
             * <code>int64 int64CreateTime = 8;</code>
             * @param value The int64CreateTime to set.
             * @return This builder for chaining.
             */
            public Builder setInt64CreateTime(long value) {
                copyOnWrite();
                instance.setInt64CreateTime(value);
                return this;
            }
            /**
             * <pre>
             * 创建时间戳
             * </pre>
             *
             * <code>int64 int64CreateTime = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearInt64CreateTime() {
                copyOnWrite();
                instance.clearInt64CreateTime();
                return this;
            }

            /**
             * <pre>
             * 修改时间戳
             * </pre>
             *
             * <code>int64 int64UpdateTime = 9;</code>
             * @return The int64UpdateTime.
             */
            @java.lang.Override
            public long getInt64UpdateTime() {
                return instance.getInt64UpdateTime();
            }
            /**
             * <pre>
             * 修改时间戳
             * </pre>
             *
             * <code>int64 int64UpdateTime = 9;</code>
             * @param value The int64UpdateTime to set.
             * @return This builder for chaining.
             */
            public Builder setInt64UpdateTime(long value) {
                copyOnWrite();
                instance.setInt64UpdateTime(value);
                return this;
            }
            /**
             * <pre>
             * 修改时间戳
             * </pre>
             *
             * <code>int64 int64UpdateTime = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearInt64UpdateTime() {
                copyOnWrite();
                instance.clearInt64UpdateTime();
                return this;
            }

            /**
             * <pre>
             * 登录华为账号的昵称
             * </pre>
             *
             * <code>string strHuaweiUserNick = 10;</code>
             * @return The strHuaweiUserNick.
             */
            @java.lang.Override
            public java.lang.String getStrHuaweiUserNick() {
                return instance.getStrHuaweiUserNick();
            }
            /**
             * <pre>
             * 登录华为账号的昵称
             * </pre>
             *
             * <code>string strHuaweiUserNick = 10;</code>
             * @return The bytes for strHuaweiUserNick.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrHuaweiUserNickBytes() {
                return instance.getStrHuaweiUserNickBytes();
            }
            /**
             * <pre>
             * 登录华为账号的昵称
             * </pre>
             *
             * <code>string strHuaweiUserNick = 10;</code>
             * @param value The strHuaweiUserNick to set.
             * @return This builder for chaining.
             */
            public Builder setStrHuaweiUserNick(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrHuaweiUserNick(value);
                return this;
            }
            /**
             * <pre>
             * 登录华为账号的昵称
             * </pre>
             *
             * <code>string strHuaweiUserNick = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrHuaweiUserNick() {
                copyOnWrite();
                instance.clearStrHuaweiUserNick();
                return this;
            }
            /**
             * <pre>
             * 登录华为账号的昵称
             * </pre>
             *
             * <code>string strHuaweiUserNick = 10;</code>
             * @param value The bytes for strHuaweiUserNick to set.
             * @return This builder for chaining.
             */
            public Builder setStrHuaweiUserNickBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrHuaweiUserNickBytes(value);
                return this;
            }

            /**
             * <pre>
             * 登录华为账号的头像
             * </pre>
             *
             * <code>string strHuaweiHeadImgUrl = 11;</code>
             * @return The strHuaweiHeadImgUrl.
             */
            @java.lang.Override
            public java.lang.String getStrHuaweiHeadImgUrl() {
                return instance.getStrHuaweiHeadImgUrl();
            }
            /**
             * <pre>
             * 登录华为账号的头像
             * </pre>
             *
             * <code>string strHuaweiHeadImgUrl = 11;</code>
             * @return The bytes for strHuaweiHeadImgUrl.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrHuaweiHeadImgUrlBytes() {
                return instance.getStrHuaweiHeadImgUrlBytes();
            }
            /**
             * <pre>
             * 登录华为账号的头像
             * </pre>
             *
             * <code>string strHuaweiHeadImgUrl = 11;</code>
             * @param value The strHuaweiHeadImgUrl to set.
             * @return This builder for chaining.
             */
            public Builder setStrHuaweiHeadImgUrl(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrHuaweiHeadImgUrl(value);
                return this;
            }
            /**
             * <pre>
             * 登录华为账号的头像
             * </pre>
             *
             * <code>string strHuaweiHeadImgUrl = 11;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrHuaweiHeadImgUrl() {
                copyOnWrite();
                instance.clearStrHuaweiHeadImgUrl();
                return this;
            }
            /**
             * <pre>
             * 登录华为账号的头像
             * </pre>
             *
             * <code>string strHuaweiHeadImgUrl = 11;</code>
             * @param value The bytes for strHuaweiHeadImgUrl to set.
             * @return This builder for chaining.
             */
            public Builder setStrHuaweiHeadImgUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrHuaweiHeadImgUrlBytes(value);
                return this;
            }

            /**
             * <pre>
             * 登录谷歌账号的昵称
             * </pre>
             *
             * <code>string strGoogleNick = 12;</code>
             * @return The strGoogleNick.
             */
            @java.lang.Override
            public java.lang.String getStrGoogleNick() {
                return instance.getStrGoogleNick();
            }
            /**
             * <pre>
             * 登录谷歌账号的昵称
             * </pre>
             *
             * <code>string strGoogleNick = 12;</code>
             * @return The bytes for strGoogleNick.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrGoogleNickBytes() {
                return instance.getStrGoogleNickBytes();
            }
            /**
             * <pre>
             * 登录谷歌账号的昵称
             * </pre>
             *
             * <code>string strGoogleNick = 12;</code>
             * @param value The strGoogleNick to set.
             * @return This builder for chaining.
             */
            public Builder setStrGoogleNick(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrGoogleNick(value);
                return this;
            }
            /**
             * <pre>
             * 登录谷歌账号的昵称
             * </pre>
             *
             * <code>string strGoogleNick = 12;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrGoogleNick() {
                copyOnWrite();
                instance.clearStrGoogleNick();
                return this;
            }
            /**
             * <pre>
             * 登录谷歌账号的昵称
             * </pre>
             *
             * <code>string strGoogleNick = 12;</code>
             * @param value The bytes for strGoogleNick to set.
             * @return This builder for chaining.
             */
            public Builder setStrGoogleNickBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrGoogleNickBytes(value);
                return this;
            }

            /**
             * <pre>
             * 登录谷歌账号的头像
             * </pre>
             *
             * <code>string strGoogleHeadImgUrl = 13;</code>
             * @return The strGoogleHeadImgUrl.
             */
            @java.lang.Override
            public java.lang.String getStrGoogleHeadImgUrl() {
                return instance.getStrGoogleHeadImgUrl();
            }
            /**
             * <pre>
             * 登录谷歌账号的头像
             * </pre>
             *
             * <code>string strGoogleHeadImgUrl = 13;</code>
             * @return The bytes for strGoogleHeadImgUrl.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrGoogleHeadImgUrlBytes() {
                return instance.getStrGoogleHeadImgUrlBytes();
            }
            /**
             * <pre>
             * 登录谷歌账号的头像
             * </pre>
             *
             * <code>string strGoogleHeadImgUrl = 13;</code>
             * @param value The strGoogleHeadImgUrl to set.
             * @return This builder for chaining.
             */
            public Builder setStrGoogleHeadImgUrl(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrGoogleHeadImgUrl(value);
                return this;
            }
            /**
             * <pre>
             * 登录谷歌账号的头像
             * </pre>
             *
             * <code>string strGoogleHeadImgUrl = 13;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrGoogleHeadImgUrl() {
                copyOnWrite();
                instance.clearStrGoogleHeadImgUrl();
                return this;
            }
            /**
             * <pre>
             * 登录谷歌账号的头像
             * </pre>
             *
             * <code>string strGoogleHeadImgUrl = 13;</code>
             * @param value The bytes for strGoogleHeadImgUrl to set.
             * @return This builder for chaining.
             */
            public Builder setStrGoogleHeadImgUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrGoogleHeadImgUrlBytes(value);
                return this;
            }

            /**
             * <pre>
             * 登录谷歌账号的标识
             * </pre>
             *
             * <code>string strGoogleAccountId = 14;</code>
             * @return The strGoogleAccountId.
             */
            @java.lang.Override
            public java.lang.String getStrGoogleAccountId() {
                return instance.getStrGoogleAccountId();
            }
            /**
             * <pre>
             * 登录谷歌账号的标识
             * </pre>
             *
             * <code>string strGoogleAccountId = 14;</code>
             * @return The bytes for strGoogleAccountId.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrGoogleAccountIdBytes() {
                return instance.getStrGoogleAccountIdBytes();
            }
            /**
             * <pre>
             * 登录谷歌账号的标识
             * </pre>
             *
             * <code>string strGoogleAccountId = 14;</code>
             * @param value The strGoogleAccountId to set.
             * @return This builder for chaining.
             */
            public Builder setStrGoogleAccountId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrGoogleAccountId(value);
                return this;
            }
            /**
             * <pre>
             * 登录谷歌账号的标识
             * </pre>
             *
             * <code>string strGoogleAccountId = 14;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrGoogleAccountId() {
                copyOnWrite();
                instance.clearStrGoogleAccountId();
                return this;
            }
            /**
             * <pre>
             * 登录谷歌账号的标识
             * </pre>
             *
             * <code>string strGoogleAccountId = 14;</code>
             * @param value The bytes for strGoogleAccountId to set.
             * @return This builder for chaining.
             */
            public Builder setStrGoogleAccountIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrGoogleAccountIdBytes(value);
                return this;
            }

            /**
             * <code>string strUserNum = 15;</code>
             * @return The strUserNum.
             */
            @java.lang.Override
            public java.lang.String getStrUserNum() {
                return instance.getStrUserNum();
            }
            /**
             * <code>string strUserNum = 15;</code>
             * @return The bytes for strUserNum.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrUserNumBytes() {
                return instance.getStrUserNumBytes();
            }
            /**
             * <code>string strUserNum = 15;</code>
             * @param value The strUserNum to set.
             * @return This builder for chaining.
             */
            public Builder setStrUserNum(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrUserNum(value);
                return this;
            }
            /**
             * <code>string strUserNum = 15;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrUserNum() {
                copyOnWrite();
                instance.clearStrUserNum();
                return this;
            }
            /**
             * <code>string strUserNum = 15;</code>
             * @param value The bytes for strUserNum to set.
             * @return This builder for chaining.
             */
            public Builder setStrUserNumBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrUserNumBytes(value);
                return this;
            }

            /**
             * <pre>
             * 登录苹果账号的标识
             * </pre>
             *
             * <code>string strAppleUserIdentifier = 16;</code>
             * @return The strAppleUserIdentifier.
             */
            @java.lang.Override
            public java.lang.String getStrAppleUserIdentifier() {
                return instance.getStrAppleUserIdentifier();
            }
            /**
             * <pre>
             * 登录苹果账号的标识
             * </pre>
             *
             * <code>string strAppleUserIdentifier = 16;</code>
             * @return The bytes for strAppleUserIdentifier.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrAppleUserIdentifierBytes() {
                return instance.getStrAppleUserIdentifierBytes();
            }
            /**
             * <pre>
             * 登录苹果账号的标识
             * </pre>
             *
             * <code>string strAppleUserIdentifier = 16;</code>
             * @param value The strAppleUserIdentifier to set.
             * @return This builder for chaining.
             */
            public Builder setStrAppleUserIdentifier(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrAppleUserIdentifier(value);
                return this;
            }
            /**
             * <pre>
             * 登录苹果账号的标识
             * </pre>
             *
             * <code>string strAppleUserIdentifier = 16;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrAppleUserIdentifier() {
                copyOnWrite();
                instance.clearStrAppleUserIdentifier();
                return this;
            }
            /**
             * <pre>
             * 登录苹果账号的标识
             * </pre>
             *
             * <code>string strAppleUserIdentifier = 16;</code>
             * @param value The bytes for strAppleUserIdentifier to set.
             * @return This builder for chaining.
             */
            public Builder setStrAppleUserIdentifierBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrAppleUserIdentifierBytes(value);
                return this;
            }

            /**
             * <pre>
             * 登录苹果账号的邮箱
             * </pre>
             *
             * <code>string strAppleEmail = 17;</code>
             * @return The strAppleEmail.
             */
            @java.lang.Override
            public java.lang.String getStrAppleEmail() {
                return instance.getStrAppleEmail();
            }
            /**
             * <pre>
             * 登录苹果账号的邮箱
             * </pre>
             *
             * <code>string strAppleEmail = 17;</code>
             * @return The bytes for strAppleEmail.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrAppleEmailBytes() {
                return instance.getStrAppleEmailBytes();
            }
            /**
             * <pre>
             * 登录苹果账号的邮箱
             * </pre>
             *
             * <code>string strAppleEmail = 17;</code>
             * @param value The strAppleEmail to set.
             * @return This builder for chaining.
             */
            public Builder setStrAppleEmail(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrAppleEmail(value);
                return this;
            }
            /**
             * <pre>
             * 登录苹果账号的邮箱
             * </pre>
             *
             * <code>string strAppleEmail = 17;</code>
             * @return This builder for chaining.
             */
            public Builder clearStrAppleEmail() {
                copyOnWrite();
                instance.clearStrAppleEmail();
                return this;
            }
            /**
             * <pre>
             * 登录苹果账号的邮箱
             * </pre>
             *
             * <code>string strAppleEmail = 17;</code>
             * @param value The bytes for strAppleEmail to set.
             * @return This builder for chaining.
             */
            public Builder setStrAppleEmailBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrAppleEmailBytes(value);
                return this;
            }
            
            // @@protoc_insertion_point(builder_scope:AccountInfo)
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AccountInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "strUserId_",
                            "strWxUserNick_",
                            "strWxHeadImgUrl_",
                            "strToken_",
                            "strUserPhone_",
                            "strUserNick_",
                            "int64VipExpiryDate_",
                            "int64CreateTime_",
                            "int64UpdateTime_",
                            "strHuaweiUserNick_",
                            "strHuaweiHeadImgUrl_",
                            "strGoogleNick_",
                            "strGoogleHeadImgUrl_",
                            "strGoogleAccountId_",
                            "strUserNum_",
                            "strAppleUserIdentifier_",
                            "strAppleEmail_",
                    };
                    java.lang.String info =
                            "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                    "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0002\b\u0002\t\u0002\n\u0208" +
                                    "\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<AccountInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (AccountInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AccountInfo>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:AccountInfo)
        private static final AccountInfo DEFAULT_INSTANCE;
        static {
            AccountInfo defaultInstance = new AccountInfo();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    AccountInfo.class, defaultInstance);
        }

        public static AccountInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AccountInfo> PARSER;

        public static com.google.protobuf.Parser<AccountInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GooglePurchaseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:GooglePurchase)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 支付成功后返回的数据
         * </pre>
         *
         * <code>string info = 1;</code>
         * @return The info.
         */
        java.lang.String getInfo();
        /**
         * <pre>
         * 支付成功后返回的数据
         * </pre>
         *
         * <code>string info = 1;</code>
         * @return The bytes for info.
         */
        com.google.protobuf.ByteString
        getInfoBytes();

        /**
         * <pre>
         * 支付成功后返回的签名
         * </pre>
         *
         * <code>string signature = 2;</code>
         * @return The signature.
         */
        java.lang.String getSignature();
        /**
         * <pre>
         * 支付成功后返回的签名
         * </pre>
         *
         * <code>string signature = 2;</code>
         * @return The bytes for signature.
         */
        com.google.protobuf.ByteString
        getSignatureBytes();
    }
    /**
     * <pre>
     * 谷歌支付购买单条数据格式
     * </pre>
     *
     * Protobuf type {@code GooglePurchase}
     */
    public  static final class GooglePurchase extends
            com.google.protobuf.GeneratedMessageLite<
                    GooglePurchase, GooglePurchase.Builder> implements
            // @@protoc_insertion_point(message_implements:GooglePurchase)
            GooglePurchaseOrBuilder {
        private GooglePurchase() {
            info_ = "";
            signature_ = "";
        }
        public static final int INFO_FIELD_NUMBER = 1;
        private java.lang.String info_;
        /**
         * <pre>
         * 支付成功后返回的数据
         * </pre>
         *
         * <code>string info = 1;</code>
         * @return The info.
         */
        @java.lang.Override
        public java.lang.String getInfo() {
            return info_;
        }
        /**
         * <pre>
         * 支付成功后返回的数据
         * </pre>
         *
         * <code>string info = 1;</code>
         * @return The bytes for info.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInfoBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(info_);
        }
        /**
         * <pre>
         * 支付成功后返回的数据
         * </pre>
         *
         * <code>string info = 1;</code>
         * @param value The info to set.
         */
        private void setInfo(
                java.lang.String value) {
            value.getClass();

            info_ = value;
        }
        /**
         * <pre>
         * 支付成功后返回的数据
         * </pre>
         *
         * <code>string info = 1;</code>
         */
        private void clearInfo() {

            info_ = getDefaultInstance().getInfo();
        }
        /**
         * <pre>
         * 支付成功后返回的数据
         * </pre>
         *
         * <code>string info = 1;</code>
         * @param value The bytes for info to set.
         */
        private void setInfoBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            info_ = value.toStringUtf8();

        }

        public static final int SIGNATURE_FIELD_NUMBER = 2;
        private java.lang.String signature_;
        /**
         * <pre>
         * 支付成功后返回的签名
         * </pre>
         *
         * <code>string signature = 2;</code>
         * @return The signature.
         */
        @java.lang.Override
        public java.lang.String getSignature() {
            return signature_;
        }
        /**
         * <pre>
         * 支付成功后返回的签名
         * </pre>
         *
         * <code>string signature = 2;</code>
         * @return The bytes for signature.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSignatureBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(signature_);
        }
        /**
         * <pre>
         * 支付成功后返回的签名
         * </pre>
         *
         * <code>string signature = 2;</code>
         * @param value The signature to set.
         */
        private void setSignature(
                java.lang.String value) {
            value.getClass();

            signature_ = value;
        }
        /**
         * <pre>
         * 支付成功后返回的签名
         * </pre>
         *
         * <code>string signature = 2;</code>
         */
        private void clearSignature() {

            signature_ = getDefaultInstance().getSignature();
        }
        /**
         * <pre>
         * 支付成功后返回的签名
         * </pre>
         *
         * <code>string signature = 2;</code>
         * @param value The bytes for signature to set.
         */
        private void setSignatureBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            signature_ = value.toStringUtf8();

        }

        public static GooglePurchase parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GooglePurchase parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GooglePurchase parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GooglePurchase parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GooglePurchase parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GooglePurchase parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GooglePurchase parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GooglePurchase parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GooglePurchase parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GooglePurchase parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GooglePurchase parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GooglePurchase parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(GooglePurchase prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 谷歌支付购买单条数据格式
         * </pre>
         *
         * Protobuf type {@code GooglePurchase}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GooglePurchase, Builder> implements
                // @@protoc_insertion_point(builder_implements:GooglePurchase)
                GooglePurchaseOrBuilder {
            // Construct using PbData.GooglePurchase.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 支付成功后返回的数据
             * </pre>
             *
             * <code>string info = 1;</code>
             * @return The info.
             */
            @java.lang.Override
            public java.lang.String getInfo() {
                return instance.getInfo();
            }
            /**
             * <pre>
             * 支付成功后返回的数据
             * </pre>
             *
             * <code>string info = 1;</code>
             * @return The bytes for info.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getInfoBytes() {
                return instance.getInfoBytes();
            }
            /**
             * <pre>
             * 支付成功后返回的数据
             * </pre>
             *
             * <code>string info = 1;</code>
             * @param value The info to set.
             * @return This builder for chaining.
             */
            public Builder setInfo(
                    java.lang.String value) {
                copyOnWrite();
                instance.setInfo(value);
                return this;
            }
            /**
             * <pre>
             * 支付成功后返回的数据
             * </pre>
             *
             * <code>string info = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearInfo() {
                copyOnWrite();
                instance.clearInfo();
                return this;
            }
            /**
             * <pre>
             * 支付成功后返回的数据
             * </pre>
             *
             * <code>string info = 1;</code>
             * @param value The bytes for info to set.
             * @return This builder for chaining.
             */
            public Builder setInfoBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setInfoBytes(value);
                return this;
            }

            /**
             * <pre>
             * 支付成功后返回的签名
             * </pre>
             *
             * <code>string signature = 2;</code>
             * @return The signature.
             */
            @java.lang.Override
            public java.lang.String getSignature() {
                return instance.getSignature();
            }
            /**
             * <pre>
             * 支付成功后返回的签名
             * </pre>
             *
             * <code>string signature = 2;</code>
             * @return The bytes for signature.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getSignatureBytes() {
                return instance.getSignatureBytes();
            }
            /**
             * <pre>
             * 支付成功后返回的签名
             * </pre>
             *
             * <code>string signature = 2;</code>
             * @param value The signature to set.
             * @return This builder for chaining.
             */
            public Builder setSignature(
                    java.lang.String value) {
                copyOnWrite();
                instance.setSignature(value);
                return this;
            }
            /**
             * <pre>
             * 支付成功后返回的签名
             * </pre>
             *
             * <code>string signature = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearSignature() {
                copyOnWrite();
                instance.clearSignature();
                return this;
            }
            /**
             * <pre>
             * 支付成功后返回的签名
             * </pre>
             *
             * <code>string signature = 2;</code>
             * @param value The bytes for signature to set.
             * @return This builder for chaining.
             */
            public Builder setSignatureBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSignatureBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:GooglePurchase)
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GooglePurchase();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "info_",
                            "signature_",
                    };
                    java.lang.String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GooglePurchase> parser = PARSER;
                    if (parser == null) {
                        synchronized (GooglePurchase.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GooglePurchase>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:GooglePurchase)
        private static final GooglePurchase DEFAULT_INSTANCE;
        static {
            GooglePurchase defaultInstance = new GooglePurchase();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GooglePurchase.class, defaultInstance);
        }

        public static GooglePurchase getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GooglePurchase> PARSER;

        public static com.google.protobuf.Parser<GooglePurchase> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GooglePurchaseListOrBuilder extends
            // @@protoc_insertion_point(interface_extends:GooglePurchaseList)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        java.util.List<PbData.GooglePurchase>
        getPurchaseList();
        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        GooglePurchase getPurchase(int index);
        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        int getPurchaseCount();
    }
    /**
     * Protobuf type {@code GooglePurchaseList}
     */
    public  static final class GooglePurchaseList extends
            com.google.protobuf.GeneratedMessageLite<
                    GooglePurchaseList, GooglePurchaseList.Builder> implements
            // @@protoc_insertion_point(message_implements:GooglePurchaseList)
            GooglePurchaseListOrBuilder {
        private GooglePurchaseList() {
            purchase_ = emptyProtobufList();
        }
        public static final int PURCHASE_FIELD_NUMBER = 1;
        private com.google.protobuf.Internal.ProtobufList<PbData.GooglePurchase> purchase_;
        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        @java.lang.Override
        public java.util.List<PbData.GooglePurchase> getPurchaseList() {
            return purchase_;
        }
        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        public java.util.List<? extends PbData.GooglePurchaseOrBuilder>
        getPurchaseOrBuilderList() {
            return purchase_;
        }
        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        @java.lang.Override
        public int getPurchaseCount() {
            return purchase_.size();
        }
        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        @java.lang.Override
        public GooglePurchase getPurchase(int index) {
            return purchase_.get(index);
        }
        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        public PbData.GooglePurchaseOrBuilder getPurchaseOrBuilder(
                int index) {
            return purchase_.get(index);
        }
        private void ensurePurchaseIsMutable() {
            com.google.protobuf.Internal.ProtobufList<PbData.GooglePurchase> tmp = purchase_;
            if (!tmp.isModifiable()) {
                purchase_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        private void setPurchase(
                int index, PbData.GooglePurchase value) {
            value.getClass();
            ensurePurchaseIsMutable();
            purchase_.set(index, value);
        }
        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        private void addPurchase(PbData.GooglePurchase value) {
            value.getClass();
            ensurePurchaseIsMutable();
            purchase_.add(value);
        }
        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        private void addPurchase(
                int index, PbData.GooglePurchase value) {
            value.getClass();
            ensurePurchaseIsMutable();
            purchase_.add(index, value);
        }
        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        private void addAllPurchase(
                java.lang.Iterable<? extends PbData.GooglePurchase> values) {
            ensurePurchaseIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, purchase_);
        }
        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        private void clearPurchase() {
            purchase_ = emptyProtobufList();
        }
        /**
         * <pre>
         * 谷歌支付购买的多条数据
         * </pre>
         *
         * <code>repeated .GooglePurchase purchase = 1;</code>
         */
        private void removePurchase(int index) {
            ensurePurchaseIsMutable();
            purchase_.remove(index);
        }

        public static GooglePurchaseList parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GooglePurchaseList parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GooglePurchaseList parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GooglePurchaseList parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GooglePurchaseList parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GooglePurchaseList parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GooglePurchaseList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GooglePurchaseList parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GooglePurchaseList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GooglePurchaseList parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GooglePurchaseList parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GooglePurchaseList parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(GooglePurchaseList prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code GooglePurchaseList}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GooglePurchaseList, Builder> implements
                // @@protoc_insertion_point(builder_implements:GooglePurchaseList)
                GooglePurchaseListOrBuilder {
            // Construct using PbData.GooglePurchaseList.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 谷歌支付购买的多条数据
             * </pre>
             *
             * <code>repeated .GooglePurchase purchase = 1;</code>
             */
            @java.lang.Override
            public java.util.List<PbData.GooglePurchase> getPurchaseList() {
                return java.util.Collections.unmodifiableList(
                        instance.getPurchaseList());
            }
            /**
             * <pre>
             * 谷歌支付购买的多条数据
             * </pre>
             *
             * <code>repeated .GooglePurchase purchase = 1;</code>
             */
            @java.lang.Override
            public int getPurchaseCount() {
                return instance.getPurchaseCount();
            }/**
             * <pre>
             * 谷歌支付购买的多条数据
             * </pre>
             *
             * <code>repeated .GooglePurchase purchase = 1;</code>
             */
            @java.lang.Override
            public GooglePurchase getPurchase(int index) {
                return instance.getPurchase(index);
            }
            /**
             * <pre>
             * 谷歌支付购买的多条数据
             * </pre>
             *
             * <code>repeated .GooglePurchase purchase = 1;</code>
             */
            public Builder setPurchase(
                    int index, PbData.GooglePurchase value) {
                copyOnWrite();
                instance.setPurchase(index, value);
                return this;
            }
            /**
             * <pre>
             * 谷歌支付购买的多条数据
             * </pre>
             *
             * <code>repeated .GooglePurchase purchase = 1;</code>
             */
            public Builder setPurchase(
                    int index, PbData.GooglePurchase.Builder builderForValue) {
                copyOnWrite();
                instance.setPurchase(index,
                        builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 谷歌支付购买的多条数据
             * </pre>
             *
             * <code>repeated .GooglePurchase purchase = 1;</code>
             */
            public Builder addPurchase(PbData.GooglePurchase value) {
                copyOnWrite();
                instance.addPurchase(value);
                return this;
            }
            /**
             * <pre>
             * 谷歌支付购买的多条数据
             * </pre>
             *
             * <code>repeated .GooglePurchase purchase = 1;</code>
             */
            public Builder addPurchase(
                    int index, PbData.GooglePurchase value) {
                copyOnWrite();
                instance.addPurchase(index, value);
                return this;
            }
            /**
             * <pre>
             * 谷歌支付购买的多条数据
             * </pre>
             *
             * <code>repeated .GooglePurchase purchase = 1;</code>
             */
            public Builder addPurchase(
                    PbData.GooglePurchase.Builder builderForValue) {
                copyOnWrite();
                instance.addPurchase(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 谷歌支付购买的多条数据
             * </pre>
             *
             * <code>repeated .GooglePurchase purchase = 1;</code>
             */
            public Builder addPurchase(
                    int index, PbData.GooglePurchase.Builder builderForValue) {
                copyOnWrite();
                instance.addPurchase(index, builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 谷歌支付购买的多条数据
             * </pre>
             *
             * <code>repeated .GooglePurchase purchase = 1;</code>
             */
            public Builder addAllPurchase(
                    java.lang.Iterable<? extends PbData.GooglePurchase> values) {
                copyOnWrite();
                instance.addAllPurchase(values);
                return this;
            }
            /**
             * <pre>
             * 谷歌支付购买的多条数据
             * </pre>
             *
             * <code>repeated .GooglePurchase purchase = 1;</code>
             */
            public Builder clearPurchase() {
                copyOnWrite();
                instance.clearPurchase();
                return this;
            }
            /**
             * <pre>
             * 谷歌支付购买的多条数据
             * </pre>
             *
             * <code>repeated .GooglePurchase purchase = 1;</code>
             */
            public Builder removePurchase(int index) {
                copyOnWrite();
                instance.removePurchase(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:GooglePurchaseList)
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GooglePurchaseList();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "purchase_",
                            PbData.GooglePurchase.class,
                    };
                    java.lang.String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GooglePurchaseList> parser = PARSER;
                    if (parser == null) {
                        synchronized (GooglePurchaseList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GooglePurchaseList>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:GooglePurchaseList)
        private static final GooglePurchaseList DEFAULT_INSTANCE;
        static {
            GooglePurchaseList defaultInstance = new GooglePurchaseList();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GooglePurchaseList.class, defaultInstance);
        }

        public static GooglePurchaseList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GooglePurchaseList> PARSER;

        public static com.google.protobuf.Parser<GooglePurchaseList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface IdiomWordOrBuilder extends
            // @@protoc_insertion_point(interface_extends:IdiomWord)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string word = 1;</code>
         * @return The word.
         */
        java.lang.String getWord();
        /**
         * <code>string word = 1;</code>
         * @return The bytes for word.
         */
        com.google.protobuf.ByteString
        getWordBytes();

        /**
         * <pre>
         * 成语的简写
         * </pre>
         *
         * <code>string abbreviation = 2;</code>
         * @return The abbreviation.
         */
        java.lang.String getAbbreviation();
        /**
         * <pre>
         * 成语的简写
         * </pre>
         *
         * <code>string abbreviation = 2;</code>
         * @return The bytes for abbreviation.
         */
        com.google.protobuf.ByteString
        getAbbreviationBytes();

        /**
         * <pre>
         * 成语的出处
         * </pre>
         *
         * <code>string derivation = 3;</code>
         * @return The derivation.
         */
        java.lang.String getDerivation();
        /**
         * <pre>
         * 成语的出处
         * </pre>
         *
         * <code>string derivation = 3;</code>
         * @return The bytes for derivation.
         */
        com.google.protobuf.ByteString
        getDerivationBytes();

        /**
         * <pre>
         * 成语的例句
         * </pre>
         *
         * <code>string example = 4;</code>
         * @return The example.
         */
        java.lang.String getExample();
        /**
         * <pre>
         * 成语的例句
         * </pre>
         *
         * <code>string example = 4;</code>
         * @return The bytes for example.
         */
        com.google.protobuf.ByteString
        getExampleBytes();

        /**
         * <pre>
         * 成语的解释
         * </pre>
         *
         * <code>string explanation = 5;</code>
         * @return The explanation.
         */
        java.lang.String getExplanation();
        /**
         * <pre>
         * 成语的解释
         * </pre>
         *
         * <code>string explanation = 5;</code>
         * @return The bytes for explanation.
         */
        com.google.protobuf.ByteString
        getExplanationBytes();

        /**
         * <pre>
         * 成语拼音
         * </pre>
         *
         * <code>string pinyin = 6;</code>
         * @return The pinyin.
         */
        java.lang.String getPinyin();
        /**
         * <pre>
         * 成语拼音
         * </pre>
         *
         * <code>string pinyin = 6;</code>
         * @return The bytes for pinyin.
         */
        com.google.protobuf.ByteString
        getPinyinBytes();

        /**
         * <pre>
         * 同义词
         * </pre>
         *
         * <code>string similar = 7;</code>
         * @return The similar.
         */
        java.lang.String getSimilar();
        /**
         * <pre>
         * 同义词
         * </pre>
         *
         * <code>string similar = 7;</code>
         * @return The bytes for similar.
         */
        com.google.protobuf.ByteString
        getSimilarBytes();

        /**
         * <pre>
         * 反义词
         * </pre>
         *
         * <code>string opposite = 8;</code>
         * @return The opposite.
         */
        java.lang.String getOpposite();
        /**
         * <pre>
         * 反义词
         * </pre>
         *
         * <code>string opposite = 8;</code>
         * @return The bytes for opposite.
         */
        com.google.protobuf.ByteString
        getOppositeBytes();

        /**
         * <pre>
         * 词性
         * </pre>
         *
         * <code>string wordsex = 9;</code>
         * @return The wordsex.
         */
        java.lang.String getWordsex();
        /**
         * <pre>
         * 词性
         * </pre>
         *
         * <code>string wordsex = 9;</code>
         * @return The bytes for wordsex.
         */
        com.google.protobuf.ByteString
        getWordsexBytes();
    }
    /**
     * <pre>
     * 成语字典
     * </pre>
     *
     * Protobuf type {@code IdiomWord}
     */
    public  static final class IdiomWord extends
            com.google.protobuf.GeneratedMessageLite<
                    IdiomWord, IdiomWord.Builder> implements
            // @@protoc_insertion_point(message_implements:IdiomWord)
            IdiomWordOrBuilder {
        private IdiomWord() {
            word_ = "";
            abbreviation_ = "";
            derivation_ = "";
            example_ = "";
            explanation_ = "";
            pinyin_ = "";
            similar_ = "";
            opposite_ = "";
            wordsex_ = "";
        }
        public static final int WORD_FIELD_NUMBER = 1;
        private java.lang.String word_;
        /**
         * <code>string word = 1;</code>
         * @return The word.
         */
        @java.lang.Override
        public java.lang.String getWord() {
            return word_;
        }
        /**
         * <code>string word = 1;</code>
         * @return The bytes for word.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getWordBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(word_);
        }
        /**
         * <code>string word = 1;</code>
         * @param value The word to set.
         */
        private void setWord(
                java.lang.String value) {
            value.getClass();

            word_ = value;
        }
        /**
         * <code>string word = 1;</code>
         */
        private void clearWord() {

            word_ = getDefaultInstance().getWord();
        }
        /**
         * <code>string word = 1;</code>
         * @param value The bytes for word to set.
         */
        private void setWordBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            word_ = value.toStringUtf8();

        }

        public static final int ABBREVIATION_FIELD_NUMBER = 2;
        private java.lang.String abbreviation_;
        /**
         * <pre>
         * 成语的简写
         * </pre>
         *
         * <code>string abbreviation = 2;</code>
         * @return The abbreviation.
         */
        @java.lang.Override
        public java.lang.String getAbbreviation() {
            return abbreviation_;
        }
        /**
         * <pre>
         * 成语的简写
         * </pre>
         *
         * <code>string abbreviation = 2;</code>
         * @return The bytes for abbreviation.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAbbreviationBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(abbreviation_);
        }
        /**
         * <pre>
         * 成语的简写
         * </pre>
         *
         * <code>string abbreviation = 2;</code>
         * @param value The abbreviation to set.
         */
        private void setAbbreviation(
                java.lang.String value) {
            value.getClass();

            abbreviation_ = value;
        }
        /**
         * <pre>
         * 成语的简写
         * </pre>
         *
         * <code>string abbreviation = 2;</code>
         */
        private void clearAbbreviation() {

            abbreviation_ = getDefaultInstance().getAbbreviation();
        }
        /**
         * <pre>
         * 成语的简写
         * </pre>
         *
         * <code>string abbreviation = 2;</code>
         * @param value The bytes for abbreviation to set.
         */
        private void setAbbreviationBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            abbreviation_ = value.toStringUtf8();

        }

        public static final int DERIVATION_FIELD_NUMBER = 3;
        private java.lang.String derivation_;
        /**
         * <pre>
         * 成语的出处
         * </pre>
         *
         * <code>string derivation = 3;</code>
         * @return The derivation.
         */
        @java.lang.Override
        public java.lang.String getDerivation() {
            return derivation_;
        }
        /**
         * <pre>
         * 成语的出处
         * </pre>
         *
         * <code>string derivation = 3;</code>
         * @return The bytes for derivation.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDerivationBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(derivation_);
        }
        /**
         * <pre>
         * 成语的出处
         * </pre>
         *
         * <code>string derivation = 3;</code>
         * @param value The derivation to set.
         */
        private void setDerivation(
                java.lang.String value) {
            value.getClass();

            derivation_ = value;
        }
        /**
         * <pre>
         * 成语的出处
         * </pre>
         *
         * <code>string derivation = 3;</code>
         */
        private void clearDerivation() {

            derivation_ = getDefaultInstance().getDerivation();
        }
        /**
         * <pre>
         * 成语的出处
         * </pre>
         *
         * <code>string derivation = 3;</code>
         * @param value The bytes for derivation to set.
         */
        private void setDerivationBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            derivation_ = value.toStringUtf8();

        }

        public static final int EXAMPLE_FIELD_NUMBER = 4;
        private java.lang.String example_;
        /**
         * <pre>
         * 成语的例句
         * </pre>
         *
         * <code>string example = 4;</code>
         * @return The example.
         */
        @java.lang.Override
        public java.lang.String getExample() {
            return example_;
        }
        /**
         * <pre>
         * 成语的例句
         * </pre>
         *
         * <code>string example = 4;</code>
         * @return The bytes for example.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getExampleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(example_);
        }
        /**
         * <pre>
         * 成语的例句
         * </pre>
         *
         * <code>string example = 4;</code>
         * @param value The example to set.
         */
        private void setExample(
                java.lang.String value) {
            value.getClass();

            example_ = value;
        }
        /**
         * <pre>
         * 成语的例句
         * </pre>
         *
         * <code>string example = 4;</code>
         */
        private void clearExample() {

            example_ = getDefaultInstance().getExample();
        }
        /**
         * <pre>
         * 成语的例句
         * </pre>
         *
         * <code>string example = 4;</code>
         * @param value The bytes for example to set.
         */
        private void setExampleBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            example_ = value.toStringUtf8();

        }

        public static final int EXPLANATION_FIELD_NUMBER = 5;
        private java.lang.String explanation_;
        /**
         * <pre>
         * 成语的解释
         * </pre>
         *
         * <code>string explanation = 5;</code>
         * @return The explanation.
         */
        @java.lang.Override
        public java.lang.String getExplanation() {
            return explanation_;
        }
        /**
         * <pre>
         * 成语的解释
         * </pre>
         *
         * <code>string explanation = 5;</code>
         * @return The bytes for explanation.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getExplanationBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(explanation_);
        }
        /**
         * <pre>
         * 成语的解释
         * </pre>
         *
         * <code>string explanation = 5;</code>
         * @param value The explanation to set.
         */
        private void setExplanation(
                java.lang.String value) {
            value.getClass();

            explanation_ = value;
        }
        /**
         * <pre>
         * 成语的解释
         * </pre>
         *
         * <code>string explanation = 5;</code>
         */
        private void clearExplanation() {

            explanation_ = getDefaultInstance().getExplanation();
        }
        /**
         * <pre>
         * 成语的解释
         * </pre>
         *
         * <code>string explanation = 5;</code>
         * @param value The bytes for explanation to set.
         */
        private void setExplanationBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            explanation_ = value.toStringUtf8();

        }

        public static final int PINYIN_FIELD_NUMBER = 6;
        private java.lang.String pinyin_;
        /**
         * <pre>
         * 成语拼音
         * </pre>
         *
         * <code>string pinyin = 6;</code>
         * @return The pinyin.
         */
        @java.lang.Override
        public java.lang.String getPinyin() {
            return pinyin_;
        }
        /**
         * <pre>
         * 成语拼音
         * </pre>
         *
         * <code>string pinyin = 6;</code>
         * @return The bytes for pinyin.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPinyinBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(pinyin_);
        }
        /**
         * <pre>
         * 成语拼音
         * </pre>
         *
         * <code>string pinyin = 6;</code>
         * @param value The pinyin to set.
         */
        private void setPinyin(
                java.lang.String value) {
            value.getClass();

            pinyin_ = value;
        }
        /**
         * <pre>
         * 成语拼音
         * </pre>
         *
         * <code>string pinyin = 6;</code>
         */
        private void clearPinyin() {

            pinyin_ = getDefaultInstance().getPinyin();
        }
        /**
         * <pre>
         * 成语拼音
         * </pre>
         *
         * <code>string pinyin = 6;</code>
         * @param value The bytes for pinyin to set.
         */
        private void setPinyinBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            pinyin_ = value.toStringUtf8();

        }

        public static final int SIMILAR_FIELD_NUMBER = 7;
        private java.lang.String similar_;
        /**
         * <pre>
         * 同义词
         * </pre>
         *
         * <code>string similar = 7;</code>
         * @return The similar.
         */
        @java.lang.Override
        public java.lang.String getSimilar() {
            return similar_;
        }
        /**
         * <pre>
         * 同义词
         * </pre>
         *
         * <code>string similar = 7;</code>
         * @return The bytes for similar.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSimilarBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(similar_);
        }
        /**
         * <pre>
         * 同义词
         * </pre>
         *
         * <code>string similar = 7;</code>
         * @param value The similar to set.
         */
        private void setSimilar(
                java.lang.String value) {
            value.getClass();

            similar_ = value;
        }
        /**
         * <pre>
         * 同义词
         * </pre>
         *
         * <code>string similar = 7;</code>
         */
        private void clearSimilar() {

            similar_ = getDefaultInstance().getSimilar();
        }
        /**
         * <pre>
         * 同义词
         * </pre>
         *
         * <code>string similar = 7;</code>
         * @param value The bytes for similar to set.
         */
        private void setSimilarBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            similar_ = value.toStringUtf8();

        }

        public static final int OPPOSITE_FIELD_NUMBER = 8;
        private java.lang.String opposite_;
        /**
         * <pre>
         * 反义词
         * </pre>
         *
         * <code>string opposite = 8;</code>
         * @return The opposite.
         */
        @java.lang.Override
        public java.lang.String getOpposite() {
            return opposite_;
        }
        /**
         * <pre>
         * 反义词
         * </pre>
         *
         * <code>string opposite = 8;</code>
         * @return The bytes for opposite.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getOppositeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(opposite_);
        }
        /**
         * <pre>
         * 反义词
         * </pre>
         *
         * <code>string opposite = 8;</code>
         * @param value The opposite to set.
         */
        private void setOpposite(
                java.lang.String value) {
            value.getClass();

            opposite_ = value;
        }
        /**
         * <pre>
         * 反义词
         * </pre>
         *
         * <code>string opposite = 8;</code>
         */
        private void clearOpposite() {

            opposite_ = getDefaultInstance().getOpposite();
        }
        /**
         * <pre>
         * 反义词
         * </pre>
         *
         * <code>string opposite = 8;</code>
         * @param value The bytes for opposite to set.
         */
        private void setOppositeBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            opposite_ = value.toStringUtf8();

        }

        public static final int WORDSEX_FIELD_NUMBER = 9;
        private java.lang.String wordsex_;
        /**
         * <pre>
         * 词性
         * </pre>
         *
         * <code>string wordsex = 9;</code>
         * @return The wordsex.
         */
        @java.lang.Override
        public java.lang.String getWordsex() {
            return wordsex_;
        }
        /**
         * <pre>
         * 词性
         * </pre>
         *
         * <code>string wordsex = 9;</code>
         * @return The bytes for wordsex.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getWordsexBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(wordsex_);
        }
        /**
         * <pre>
         * 词性
         * </pre>
         *
         * <code>string wordsex = 9;</code>
         * @param value The wordsex to set.
         */
        private void setWordsex(
                java.lang.String value) {
            value.getClass();

            wordsex_ = value;
        }
        /**
         * <pre>
         * 词性
         * </pre>
         *
         * <code>string wordsex = 9;</code>
         */
        private void clearWordsex() {

            wordsex_ = getDefaultInstance().getWordsex();
        }
        /**
         * <pre>
         * 词性
         * </pre>
         *
         * <code>string wordsex = 9;</code>
         * @param value The bytes for wordsex to set.
         */
        private void setWordsexBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            wordsex_ = value.toStringUtf8();

        }

        public static IdiomWord parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IdiomWord parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IdiomWord parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IdiomWord parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IdiomWord parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IdiomWord parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IdiomWord parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IdiomWord parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IdiomWord parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IdiomWord parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IdiomWord parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IdiomWord parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(IdiomWord prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 成语字典
         * </pre>
         *
         * Protobuf type {@code IdiomWord}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        IdiomWord, Builder> implements
                // @@protoc_insertion_point(builder_implements:IdiomWord)
                IdiomWordOrBuilder {
            // Construct using PbData.IdiomWord.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string word = 1;</code>
             * @return The word.
             */
            @java.lang.Override
            public java.lang.String getWord() {
                return instance.getWord();
            }
            /**
             * <code>string word = 1;</code>
             * @return The bytes for word.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getWordBytes() {
                return instance.getWordBytes();
            }
            /**
             * <code>string word = 1;</code>
             * @param value The word to set.
             * @return This builder for chaining.
             */
            public Builder setWord(
                    java.lang.String value) {
                copyOnWrite();
                instance.setWord(value);
                return this;
            }
            /**
             * <code>string word = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearWord() {
                copyOnWrite();
                instance.clearWord();
                return this;
            }
            /**
             * <code>string word = 1;</code>
             * @param value The bytes for word to set.
             * @return This builder for chaining.
             */
            public Builder setWordBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setWordBytes(value);
                return this;
            }

            /**
             * <pre>
             * 成语的简写
             * </pre>
             *
             * <code>string abbreviation = 2;</code>
             * @return The abbreviation.
             */
            @java.lang.Override
            public java.lang.String getAbbreviation() {
                return instance.getAbbreviation();
            }
            /**
             * <pre>
             * 成语的简写
             * </pre>
             *
             * <code>string abbreviation = 2;</code>
             * @return The bytes for abbreviation.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getAbbreviationBytes() {
                return instance.getAbbreviationBytes();
            }
            /**
             * <pre>
             * 成语的简写
             * </pre>
             *
             * <code>string abbreviation = 2;</code>
             * @param value The abbreviation to set.
             * @return This builder for chaining.
             */
            public Builder setAbbreviation(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAbbreviation(value);
                return this;
            }
            /**
             * <pre>
             * 成语的简写
             * </pre>
             *
             * <code>string abbreviation = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearAbbreviation() {
                copyOnWrite();
                instance.clearAbbreviation();
                return this;
            }
            /**
             * <pre>
             * 成语的简写
             * </pre>
             *
             * <code>string abbreviation = 2;</code>
             * @param value The bytes for abbreviation to set.
             * @return This builder for chaining.
             */
            public Builder setAbbreviationBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAbbreviationBytes(value);
                return this;
            }

            /**
             * <pre>
             * 成语的出处
             * </pre>
             *
             * <code>string derivation = 3;</code>
             * @return The derivation.
             */
            @java.lang.Override
            public java.lang.String getDerivation() {
                return instance.getDerivation();
            }
            /**
             * <pre>
             * 成语的出处
             * </pre>
             *
             * <code>string derivation = 3;</code>
             * @return The bytes for derivation.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getDerivationBytes() {
                return instance.getDerivationBytes();
            }
            /**
             * <pre>
             * 成语的出处
             * </pre>
             *
             * <code>string derivation = 3;</code>
             * @param value The derivation to set.
             * @return This builder for chaining.
             */
            public Builder setDerivation(
                    java.lang.String value) {
                copyOnWrite();
                instance.setDerivation(value);
                return this;
            }
            /**
             * <pre>
             * 成语的出处
             * </pre>
             *
             * <code>string derivation = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearDerivation() {
                copyOnWrite();
                instance.clearDerivation();
                return this;
            }
            /**
             * <pre>
             * 成语的出处
             * </pre>
             *
             * <code>string derivation = 3;</code>
             * @param value The bytes for derivation to set.
             * @return This builder for chaining.
             */
            public Builder setDerivationBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDerivationBytes(value);
                return this;
            }

            /**
             * <pre>
             * 成语的例句
             * </pre>
             *
             * <code>string example = 4;</code>
             * @return The example.
             */
            @java.lang.Override
            public java.lang.String getExample() {
                return instance.getExample();
            }
            /**
             * <pre>
             * 成语的例句
             * </pre>
             *
             * <code>string example = 4;</code>
             * @return The bytes for example.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getExampleBytes() {
                return instance.getExampleBytes();
            }
            /**
             * <pre>
             * 成语的例句
             * </pre>
             *
             * <code>string example = 4;</code>
             * @param value The example to set.
             * @return This builder for chaining.
             */
            public Builder setExample(
                    java.lang.String value) {
                copyOnWrite();
                instance.setExample(value);
                return this;
            }
            /**
             * <pre>
             * 成语的例句
             * </pre>
             *
             * <code>string example = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearExample() {
                copyOnWrite();
                instance.clearExample();
                return this;
            }
            /**
             * <pre>
             * 成语的例句
             * </pre>
             *
             * <code>string example = 4;</code>
             * @param value The bytes for example to set.
             * @return This builder for chaining.
             */
            public Builder setExampleBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setExampleBytes(value);
                return this;
            }

            /**
             * <pre>
             * 成语的解释
             * </pre>
             *
             * <code>string explanation = 5;</code>
             * @return The explanation.
             */
            @java.lang.Override
            public java.lang.String getExplanation() {
                return instance.getExplanation();
            }
            /**
             * <pre>
             * 成语的解释
             * </pre>
             *
             * <code>string explanation = 5;</code>
             * @return The bytes for explanation.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getExplanationBytes() {
                return instance.getExplanationBytes();
            }
            /**
             * <pre>
             * 成语的解释
             * </pre>
             *
             * <code>string explanation = 5;</code>
             * @param value The explanation to set.
             * @return This builder for chaining.
             */
            public Builder setExplanation(
                    java.lang.String value) {
                copyOnWrite();
                instance.setExplanation(value);
                return this;
            }
            /**
             * <pre>
             * 成语的解释
             * </pre>
             *
             * <code>string explanation = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearExplanation() {
                copyOnWrite();
                instance.clearExplanation();
                return this;
            }
            /**
             * <pre>
             * 成语的解释
             * </pre>
             *
             * <code>string explanation = 5;</code>
             * @param value The bytes for explanation to set.
             * @return This builder for chaining.
             */
            public Builder setExplanationBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setExplanationBytes(value);
                return this;
            }

            /**
             * <pre>
             * 成语拼音
             * </pre>
             *
             * <code>string pinyin = 6;</code>
             * @return The pinyin.
             */
            @java.lang.Override
            public java.lang.String getPinyin() {
                return instance.getPinyin();
            }
            /**
             * <pre>
             * 成语拼音
             * </pre>
             *
             * <code>string pinyin = 6;</code>
             * @return The bytes for pinyin.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getPinyinBytes() {
                return instance.getPinyinBytes();
            }
            /**
             * <pre>
             * 成语拼音
             * </pre>
             *
             * <code>string pinyin = 6;</code>
             * @param value The pinyin to set.
             * @return This builder for chaining.
             */
            public Builder setPinyin(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPinyin(value);
                return this;
            }
            /**
             * <pre>
             * 成语拼音
             * </pre>
             *
             * <code>string pinyin = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearPinyin() {
                copyOnWrite();
                instance.clearPinyin();
                return this;
            }
            /**
             * <pre>
             * 成语拼音
             * </pre>
             *
             * <code>string pinyin = 6;</code>
             * @param value The bytes for pinyin to set.
             * @return This builder for chaining.
             */
            public Builder setPinyinBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPinyinBytes(value);
                return this;
            }

            /**
             * <pre>
             * 同义词
             * </pre>
             *
             * <code>string similar = 7;</code>
             * @return The similar.
             */
            @java.lang.Override
            public java.lang.String getSimilar() {
                return instance.getSimilar();
            }
            /**
             * <pre>
             * 同义词
             * </pre>
             *
             * <code>string similar = 7;</code>
             * @return The bytes for similar.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getSimilarBytes() {
                return instance.getSimilarBytes();
            }
            /**
             * <pre>
             * 同义词
             * </pre>
             *
             * <code>string similar = 7;</code>
             * @param value The similar to set.
             * @return This builder for chaining.
             */
            public Builder setSimilar(
                    java.lang.String value) {
                copyOnWrite();
                instance.setSimilar(value);
                return this;
            }
            /**
             * <pre>
             * 同义词
             * </pre>
             *
             * <code>string similar = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearSimilar() {
                copyOnWrite();
                instance.clearSimilar();
                return this;
            }
            /**
             * <pre>
             * 同义词
             * </pre>
             *
             * <code>string similar = 7;</code>
             * @param value The bytes for similar to set.
             * @return This builder for chaining.
             */
            public Builder setSimilarBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSimilarBytes(value);
                return this;
            }

            /**
             * <pre>
             * 反义词
             * </pre>
             *
             * <code>string opposite = 8;</code>
             * @return The opposite.
             */
            @java.lang.Override
            public java.lang.String getOpposite() {
                return instance.getOpposite();
            }
            /**
             * <pre>
             * 反义词
             * </pre>
             *
             * <code>string opposite = 8;</code>
             * @return The bytes for opposite.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getOppositeBytes() {
                return instance.getOppositeBytes();
            }
            /**
             * <pre>
             * 反义词
             * </pre>
             *
             * <code>string opposite = 8;</code>
             * @param value The opposite to set.
             * @return This builder for chaining.
             */
            public Builder setOpposite(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOpposite(value);
                return this;
            }
            /**
             * <pre>
             * 反义词
             * </pre>
             *
             * <code>string opposite = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearOpposite() {
                copyOnWrite();
                instance.clearOpposite();
                return this;
            }
            /**
             * <pre>
             * 反义词
             * </pre>
             *
             * <code>string opposite = 8;</code>
             * @param value The bytes for opposite to set.
             * @return This builder for chaining.
             */
            public Builder setOppositeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOppositeBytes(value);
                return this;
            }

            /**
             * <pre>
             * 词性
             * </pre>
             *
             * <code>string wordsex = 9;</code>
             * @return The wordsex.
             */
            @java.lang.Override
            public java.lang.String getWordsex() {
                return instance.getWordsex();
            }
            /**
             * <pre>
             * 词性
             * </pre>
             *
             * <code>string wordsex = 9;</code>
             * @return The bytes for wordsex.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getWordsexBytes() {
                return instance.getWordsexBytes();
            }
            /**
             * <pre>
             * 词性
             * </pre>
             *
             * <code>string wordsex = 9;</code>
             * @param value The wordsex to set.
             * @return This builder for chaining.
             */
            public Builder setWordsex(
                    java.lang.String value) {
                copyOnWrite();
                instance.setWordsex(value);
                return this;
            }
            /**
             * <pre>
             * 词性
             * </pre>
             *
             * <code>string wordsex = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearWordsex() {
                copyOnWrite();
                instance.clearWordsex();
                return this;
            }
            /**
             * <pre>
             * 词性
             * </pre>
             *
             * <code>string wordsex = 9;</code>
             * @param value The bytes for wordsex to set.
             * @return This builder for chaining.
             */
            public Builder setWordsexBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setWordsexBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:IdiomWord)
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IdiomWord();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "word_",
                            "abbreviation_",
                            "derivation_",
                            "example_",
                            "explanation_",
                            "pinyin_",
                            "similar_",
                            "opposite_",
                            "wordsex_",
                    };
                    java.lang.String info =
                            "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                    "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<IdiomWord> parser = PARSER;
                    if (parser == null) {
                        synchronized (IdiomWord.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<IdiomWord>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:IdiomWord)
        private static final IdiomWord DEFAULT_INSTANCE;
        static {
            IdiomWord defaultInstance = new IdiomWord();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    IdiomWord.class, defaultInstance);
        }

        public static IdiomWord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<IdiomWord> PARSER;

        public static com.google.protobuf.Parser<IdiomWord> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface IdiomWordCollectionOrBuilder extends
            // @@protoc_insertion_point(interface_extends:IdiomWordCollection)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        java.util.List<com.jalnezo.proto.PbData.IdiomWord>
        getWordsList();
        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        com.jalnezo.proto.PbData.IdiomWord getWords(int index);
        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        int getWordsCount();
    }
    /**
     * Protobuf type {@code IdiomWordCollection}
     */
    public  static final class IdiomWordCollection extends
            com.google.protobuf.GeneratedMessageLite<
                    IdiomWordCollection, IdiomWordCollection.Builder> implements
            // @@protoc_insertion_point(message_implements:IdiomWordCollection)
            IdiomWordCollectionOrBuilder {
        private IdiomWordCollection() {
            words_ = emptyProtobufList();
        }
        public static final int WORDS_FIELD_NUMBER = 1;
        private com.google.protobuf.Internal.ProtobufList<com.jalnezo.proto.PbData.IdiomWord> words_;
        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        @java.lang.Override
        public java.util.List<com.jalnezo.proto.PbData.IdiomWord> getWordsList() {
            return words_;
        }
        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        public java.util.List<? extends IdiomWordOrBuilder>
        getWordsOrBuilderList() {
            return words_;
        }
        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        @java.lang.Override
        public int getWordsCount() {
            return words_.size();
        }
        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        @java.lang.Override
        public com.jalnezo.proto.PbData.IdiomWord getWords(int index) {
            return words_.get(index);
        }
        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        public com.jalnezo.proto.PbData.IdiomWordOrBuilder getWordsOrBuilder(
                int index) {
            return words_.get(index);
        }
        private void ensureWordsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<com.jalnezo.proto.PbData.IdiomWord> tmp = words_;
            if (!tmp.isModifiable()) {
                words_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        private void setWords(
                int index, com.jalnezo.proto.PbData.IdiomWord value) {
            value.getClass();
            ensureWordsIsMutable();
            words_.set(index, value);
        }
        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        private void addWords(com.jalnezo.proto.PbData.IdiomWord value) {
            value.getClass();
            ensureWordsIsMutable();
            words_.add(value);
        }
        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        private void addWords(
                int index, com.jalnezo.proto.PbData.IdiomWord value) {
            value.getClass();
            ensureWordsIsMutable();
            words_.add(index, value);
        }
        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        private void addAllWords(
                java.lang.Iterable<? extends com.jalnezo.proto.PbData.IdiomWord> values) {
            ensureWordsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, words_);
        }
        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        private void clearWords() {
            words_ = emptyProtobufList();
        }
        /**
         * <pre>
         * 成语数组
         * </pre>
         *
         * <code>repeated .IdiomWord words = 1;</code>
         */
        private void removeWords(int index) {
            ensureWordsIsMutable();
            words_.remove(index);
        }

        public static IdiomWordCollection parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IdiomWordCollection parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IdiomWordCollection parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IdiomWordCollection parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IdiomWordCollection parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IdiomWordCollection parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IdiomWordCollection parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IdiomWordCollection parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IdiomWordCollection parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IdiomWordCollection parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IdiomWordCollection parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IdiomWordCollection parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(IdiomWordCollection prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code IdiomWordCollection}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        IdiomWordCollection, Builder> implements
                // @@protoc_insertion_point(builder_implements:IdiomWordCollection)
                IdiomWordCollectionOrBuilder {
            // Construct using PbData.IdiomWordCollection.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 成语数组
             * </pre>
             *
             * <code>repeated .IdiomWord words = 1;</code>
             */
            @java.lang.Override
            public java.util.List<com.jalnezo.proto.PbData.IdiomWord> getWordsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getWordsList());
            }
            /**
             * <pre>
             * 成语数组
             * </pre>
             *
             * <code>repeated .IdiomWord words = 1;</code>
             */
            @java.lang.Override
            public int getWordsCount() {
                return instance.getWordsCount();
            }/**
             * <pre>
             * 成语数组
             * </pre>
             *
             * <code>repeated .IdiomWord words = 1;</code>
             */
            @java.lang.Override
            public com.jalnezo.proto.PbData.IdiomWord getWords(int index) {
                return instance.getWords(index);
            }
            /**
             * <pre>
             * 成语数组
             * </pre>
             *
             * <code>repeated .IdiomWord words = 1;</code>
             */
            public Builder setWords(
                    int index, com.jalnezo.proto.PbData.IdiomWord value) {
                copyOnWrite();
                instance.setWords(index, value);
                return this;
            }
            /**
             * <pre>
             * 成语数组
             * </pre>
             *
             * <code>repeated .IdiomWord words = 1;</code>
             */
            public Builder setWords(
                    int index, com.jalnezo.proto.PbData.IdiomWord.Builder builderForValue) {
                copyOnWrite();
                instance.setWords(index,
                        builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 成语数组
             * </pre>
             *
             * <code>repeated .IdiomWord words = 1;</code>
             */
            public Builder addWords(com.jalnezo.proto.PbData.IdiomWord value) {
                copyOnWrite();
                instance.addWords(value);
                return this;
            }
            /**
             * <pre>
             * 成语数组
             * </pre>
             *
             * <code>repeated .IdiomWord words = 1;</code>
             */
            public Builder addWords(
                    int index, com.jalnezo.proto.PbData.IdiomWord value) {
                copyOnWrite();
                instance.addWords(index, value);
                return this;
            }
            /**
             * <pre>
             * 成语数组
             * </pre>
             *
             * <code>repeated .IdiomWord words = 1;</code>
             */
            public Builder addWords(
                    com.jalnezo.proto.PbData.IdiomWord.Builder builderForValue) {
                copyOnWrite();
                instance.addWords(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 成语数组
             * </pre>
             *
             * <code>repeated .IdiomWord words = 1;</code>
             */
            public Builder addWords(
                    int index, com.jalnezo.proto.PbData.IdiomWord.Builder builderForValue) {
                copyOnWrite();
                instance.addWords(index, builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 成语数组
             * </pre>
             *
             * <code>repeated .IdiomWord words = 1;</code>
             */
            public Builder addAllWords(
                    java.lang.Iterable<? extends com.jalnezo.proto.PbData.IdiomWord> values) {
                copyOnWrite();
                instance.addAllWords(values);
                return this;
            }
            /**
             * <pre>
             * 成语数组
             * </pre>
             *
             * <code>repeated .IdiomWord words = 1;</code>
             */
            public Builder clearWords() {
                copyOnWrite();
                instance.clearWords();
                return this;
            }
            /**
             * <pre>
             * 成语数组
             * </pre>
             *
             * <code>repeated .IdiomWord words = 1;</code>
             */
            public Builder removeWords(int index) {
                copyOnWrite();
                instance.removeWords(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:IdiomWordCollection)
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IdiomWordCollection();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "words_",
                            com.jalnezo.proto.PbData.IdiomWord.class,
                    };
                    java.lang.String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<IdiomWordCollection> parser = PARSER;
                    if (parser == null) {
                        synchronized (IdiomWordCollection.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<IdiomWordCollection>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:IdiomWordCollection)
        private static final IdiomWordCollection DEFAULT_INSTANCE;
        static {
            IdiomWordCollection defaultInstance = new IdiomWordCollection();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    IdiomWordCollection.class, defaultInstance);
        }

        public static IdiomWordCollection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<IdiomWordCollection> PARSER;

        public static com.google.protobuf.Parser<IdiomWordCollection> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
