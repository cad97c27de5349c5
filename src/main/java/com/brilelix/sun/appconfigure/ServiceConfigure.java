/*
 * Maps a service-category title to a drawable resource id for its icon, with several wordings of
 * one category sharing an icon. Any title not listed falls back to the convenience-query icon, so
 * callers always get a usable id.
 */
package com.brilelix.sun.appconfigure;

import com.brilelix.sun.R;

public class ServiceConfigure {

    /**
     * Titles must match a case label exactly, character for character, with no trimming; a null
     * title makes the String switch throw NullPointerException.
     */
    public static int getImgRes(String title) {
        // Zero marks "no case matched", since a generated resource id is never zero.
        int imgRes = 0;
        switch (title) {
            case "重点服务":
            case "重点服务领域":
            case "重点领域服务":
            case "重点办事服务":
                imgRes = R.drawable.ic_key_service;
                break;
            case "服务个人":
            case "个人服务":
            case "个人办事":
            case "市民办事":
            case "市民服务":
            case "服务市民":
                imgRes = R.drawable.ic_public_affairs;
                break;
            case "企业服务":
            case "服务企业":
            case "企业办事":
                imgRes = R.drawable.ic_enterprise_service;
                break;
            case "行政许可":
                imgRes = R.drawable.servicepage_ic_approve__xxhdpi;
                break;
            case "查询服务":
                imgRes = R.drawable.servicepage_ic_query_xxhdpi;
                break;
            case "民生服务领域":
            case "民生领域服务":
                imgRes = R.drawable.ic_people_service;
                break;
            case "服务部门":
            case "部门服务":
            case "部门办事":
            case "办事部门":
            case "办事服务机构导航":
                imgRes = R.drawable.ic_departmental_affairs;
                break;
            case "公共服务":
                imgRes = R.drawable.servicepage_ic_public_xxhdpi;
                break;
            case "便民查询":
                imgRes = R.drawable.ic_convenience_query;
                break;
            case "审批结果":
                imgRes = R.drawable.servicepage_ic_license_xxhdpi;
                break;


        }
        // An unlisted title such as "其他" leaves imgRes at 0 and gets the same icon as "便民查询".
        return imgRes  == 0 ? R.drawable.ic_convenience_query : imgRes  ;
    }
}
