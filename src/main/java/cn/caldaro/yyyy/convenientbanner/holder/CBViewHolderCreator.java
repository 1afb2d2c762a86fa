package cn.caldaro.yyyy.convenientbanner.holder;

/**
 * ViewHolder 生产器
 */
public interface CBViewHolderCreator<Holder> {

    /**
     * 创建Holder
     */
    Holder createHolder();
}
