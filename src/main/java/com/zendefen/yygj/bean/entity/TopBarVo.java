package com.zendefen.yygj.bean.entity;

/**
 * 首页快捷入口: icon is a drawable id, url a web address or a route key
 */
public class TopBarVo {

    private int icon;
    private String name;
    private String url;

    public TopBarVo(int icon, String name, String url) {
        this.icon = icon;
        this.name = name;
        this.url = url;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
