package com.brilelix.sun.appconfigure;

/**
 * 工程的各种配置项.
 */
public interface AppConfiger {

    /**
     * APP运行是否隐藏底部按钮(tabView),false为显示
     */
    boolean hideTabView = false;


    /** 是否显示信息公开栏目 **/
    boolean needInformation = true;


    /**
     * 是否需要侧滑
     * true  显示
     * false   不显示
     */
    boolean needSlide = false;


    /**
     * 全局Json是否需要Base64处理,true为需要,
     * false为不需要
     */
    boolean needBase64 = false;



    /**
     * 其他页面是否需要"更多"功能按钮
     * */
    boolean homeNeedMoreBtn = false;


    /**
     * 是否需要"我的"功能
     */
    boolean needMember = true;


    /**
     * 是否显示系统默认分享
     */
    boolean systemDefaultShare = false;


    /**
     * 是否启用新的消息界面
     */
    boolean isNewMessageInterface = true;


    /**
     * 是否开通智能客服
     */
    boolean customService = false;



    /**
     * 是否显示发送内容带密码的功能,默认是不显示的
     */
    boolean showMsgPwd = false;



    /**
     * 是否需要"留言"功能
     */
    boolean needMsg = false;



    /**
     * 是否启用新的互动界面
     */
    boolean isNewInteractInterface = true;


    /**
     * 是否需要新消息界面
     */
    boolean isNewMsgInterface = true;



    /**
     * 信息公开的栏目是否是具体文章
     */
    boolean informationSystemIsArticle = false;



    /**
     * 分享是否需要砍掉长按的不必要项
     */
    boolean isSimpleShare = true;


    /**
     * 是否需要跳转郊区
     */
    boolean needGoJiaoQu = false;

}
