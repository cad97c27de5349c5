package com.brilelix.sun.appconfigure;

/**
 * APP的一些网址以及需要定制的常量
 *
 */
public interface Constants {
    /**API根路径*/
    String HOST_API = "http://www.site-portal.example/";

    /**请求验证码*/
    String getSmsCode = HOST_API + "/member/sms/getRegisterSmsCode";

    /**站点ID*/
    long siteId = 4120333;
    /**机构ID*/
    long organId = 4126778;
    /**信息公开栏目ID*/
    long systemCatId = 121704;

    /**获取顶级栏目(一级)URL*/
    String getRootCategory = HOST_API + "mobile/getConfigList?siteId=" + siteId + "&nav=1";

    /**获取固定文章置顶顶级栏目URL*/
    String getFixedAriticles = HOST_API + "mobile/getConfigList?siteId=" + siteId + "&nav=2";

    /**获取栏目下(不包含子栏目)文章列表*/
    String columnInfo = HOST_API + "mobile/column/" + siteId + "/";


    /**服务请求URL*/
    String getService = "https://www.ahzwfw.gov.cn/bsdt/deptWindow/dept.do?deptCode=34000010270000000000";



    /**信息公开URL*/
    String getInformation = HOST_API + "mobile/getRetrievalPublicContent";//综合检索

    /**信息公开年报统计栏目(一级)*/
    String getInfoAnnualReport = HOST_API + "mobile/getPublicAnnualReport";//年报
    /**信息公开年报统计栏目(二级)*/
    String getInfoAnnualReportDetail = HOST_API + "mobile/getPublicInstitutionInfo?id=";//公开统计机构信息
    /**信息公开分管领导*/
    String leaderInfo = HOST_API + "mobile/getLeaderInfo";

    /**信息公开本系统(一级)*/
    String getInfoSystem = HOST_API + "mobile/getPublicInstitution";
    /**信息公开分管栏目(一级)*/
    String getInfoDirectlyDepartment = HOST_API + "mobile/getPublicTopCatalog?organId=";
    /**信息公开主题分类(一级)*/
    String getInfoTheme = HOST_API + "mobile/getPublicClassify";

    /**信息公开指南*/
    String getInfoGuide = HOST_API + "mobile/getPublicGuide?siteId=" + siteId + "&organId=";

    /**根据栏目ID获取机构列表*/
    String getInfoOrganList  = HOST_API + "mobile/getOrganListByCatId?siteId=" + siteId + "&catId=";

    /**搜索栏目*/
    String getSearchNews = HOST_API + "mobile/getNews?siteId="+siteId+"&keywords=";



    /**获取咨询建议留言板栏目*/
    String getMsgBoardConfig = HOST_API + "mobile/getMessageBoardConfig?siteId=" + siteId + "&columnId=";

    /**保存咨询建议留言板栏目*/
    String saveMessageBoard = HOST_API + "mobile/saveMessageBoard";

    /**获取用户信息接口*/
    String secretInfo = HOST_API + "mobile/getMemberVO";


    //=====登录与注册=====
    /**校验手机验证码*/
    String checkCode =  HOST_API + "mobile/checkPhoneCode";
    /**验证密保*/
    String checkAnswer = HOST_API + "mobile/checkQuestion";
    /**修改密码*/
    String updatePsd = HOST_API + "mobile/updatePassword";
    /**注册*/
    String register = HOST_API + "mobile/register";
    /** 登录 */
    String login = HOST_API + "mobile/checkLogin";
    /**忘记密码*/
    String savePsd = HOST_API + "mobile/savePassword";
    /**用户个人信息完善*/
    String saveMember = HOST_API + "mobile/saveMember";
    /** 第三方登陆*/
    String loginPlatform = HOST_API + "mobile/checkPlatform";
    /**注销登录*/
    String logoff = HOST_API + "mobile/logout";



    //======更新APP========
    /**版本信息文件URL*/
    String update = HOST_API + "apk/version.txt";

    /** 推广分享下载地址,后接包名*/
    String shareDownload = "http://a.app.qq.com/o/simple.jsp?pkgname=";
    /** 推广分享图*/
    String shareIcon = HOST_API + "apk/ic_launcher.png";

    /**检测版本更新URL*/
    String checkUpdate = "http://203.0.113.10:19999/appdownload/Website/client/android/checkupdate.json";


    /**信息公开web链接*/
    String infomation_web_link = "https://www.baidu.com";
    /**以"/mobile"表示该链接为共用储存的请求URL,用以区分服务给的离线数据*/
    String mobileInterFlag = "http://www.site-portal.example/mobile";


    /**郊区信息列表URL*/
    String goJiaoqu = "http://www.district-portal.example/mobile/getMobileInfoList?siteId=4120333&columnId=3900639";

    /**获取自定义的在线服务配置列表URL*/
    String getCustomService = HOST_API + "mobile/getOnlineWorkConfigListXY?siteId=" + siteId;

}
