/*
 * One page of payment channels as parsed by Gson: the page number and the entries on it, each with
 * an id, a name and lists of rule and description lines.
 */
package com.zendefen.yygj.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 支付通道列表的一页
 */
public class PaymentChannelListResponse {

    /**
     * The page number the server reports back; it is requested through
     * HttpRequestManager.getPaymentChannelList with page and size.
     */
    private int page;
    private List<ListBean> list;

    public int getPage() {
        return page;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable, so one channel can be passed to another screen in an Intent.
     */
    public static class ListBean implements Serializable {

        private int kid;
        private String name;
        private List<String> rules;
        private List<String> descriptions;

        public int getKid() {
            return kid;
        }

        public String getName() {
            return name;
        }

        public List<String> getRules() {
            return rules;
        }

        public List<String> getDescriptions() {
            return descriptions;
        }
    }
}
