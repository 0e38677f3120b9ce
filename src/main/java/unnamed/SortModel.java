/*
 * Static factories for the two quick-start lists. Each call builds a fresh mutable list of
 * immutable Items, so a caller may reorder or trim its own copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Quick-start entries: a name and the link that opens it. */
public final class SortModel {
    private SortModel() {
    }

    /** Entries of the Alipay quick-start list. */
    public static List<Item> alipayItems() {
        List<Item> list = new ArrayList<>();
        list.add(new Item("扫一扫", "alipays://platformapi/startapp?saId=10000007"));
        list.add(new Item("付款码", "alipays://platformapi/startapp?appId=20000056"));
        list.add(new Item("乘车码", "alipays://platformapi/startapp?appId=200011235"));
        return list;
    }

    /** Entries of the WeChat quick-start list. */
    public static List<Item> wechatItems() {
        List<Item> list = new ArrayList<>();
        list.add(new Item("扫一扫", "weixin://scanqrcode"));
        list.add(new Item("微信", "weixin://"));
        return list;
    }

    /**
     * The name is the entry's label. The uri is passed unchanged to ACTION_VIEW or returned in the
     * pick result.
     */
    public static class Item {
        public final String name;
        public final String uri;

        public Item(String name, String uri) {
            this.name = name;
            this.uri = uri;
        }
    }
}
