/*
 * Holds one result card's picture URL, name, enName and content. It has getters only, so a card
 * does not change after it is built.
 */
package cn.caldaro.yyyy.viewpager;

/**
 * One card of the results pager. The fifth argument is not shown.
 */
public class CardItem {

    private String mPicUrl;
    private String mName;
    private String mEnName;
    private String mContent;

    public CardItem(String picUrl, String name, String enName, String content, String extra) {
        mPicUrl = picUrl;
        mName = name;
        mEnName = enName;
        mContent = content;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getName() {
        return mName;
    }

    public String getEnName() {
        return mEnName;
    }

    public String getContent() {
        return mContent;
    }
}
