/*
 * Integer codes that tag EventBus events so subscribers can tell them apart; CardPagerAdapter, for
 * example, posts an EventBasePostString carrying EVENT_POST_APPLY_LIST and the tapped card's
 * position. Every constant is a compile-time int, so it can serve as a switch case label and its
 * value is inlined into callers. The shown values are all distinct: 1000 and 1001 for the general
 * codes, a run from 10001 to 10055, then 11009 and 12001. A new code must take an unused number,
 * or two events would match the same handler.
 */
package com.library.PublicLibrary.eventbus;

/**
 * Holds only static final constants, which are read without an instance.
 */
public class EventCode {


    /**
     * EventBus 测试事件，可以在后期自行更改
     */
    public static final int EVENT_B = 1001;


    /**
     * EventBus 网络判断事件
     */
    public static final int EVENT_NETWORK = 1000;


    //首页选择电子课表信息
    public static final int EVENT_POST_HOME_NEW_COURSE = 10001;

    /**
     * Has no comment of its own; it sits in sequence between the home course code and the fitness
     * venue code.
     */
    public static final int EVENT_POST_HOME_JOB_RECRUITMENT = 10002;

    //健身场馆
    public static final int EVENT_POST_HOME_FITNESS_VENUE = 10003;

    //培训机构
    public static final int EVENT_POST_HOME_TRAINING_INSTITUTION = 10004;

    //行业资讯
    public static final int EVENT_POST_HOME_INDUSTRY_INFORMATION = 10005;

    //健身教练
    public static final int EVENT_POST_HOME_COACH = 10006;

    //健身活动
    public static final int EVENT_POST_HOME_EVENT = 10007;

    //为你找班
    public static final int EVENT_POST_HOME_FOR_CLASS = 10008;

    //选择地址
    public static final int EVENT_POST_CHOOSE_ADDRESS = 10009;

    //添加成功后通知删除场馆
    public static final int EVENT_POST_DELETE_GYM = 10010;

    //添加图片
    public static final int EVENT_POST_ADD_PIC = 10011;

    //编辑场馆基础页面
    public static final int EVENT_POST_GYM_BASE_INFO = 10012;

    //编辑普通用户
    public static final int EVENT_POST_MY_BASE_INFO = 10013;

    //选择性别回调
    public static final int EVENT_POST_MY_BASE_SEX = 10014;

    //选择出生日期
    public static final int EVENT_POST_MY_BASE_BIRTH = 10015;

    //选择身高
    public static final int EVENT_POST_MY_BASE_HEIGHT = 10016;

    //选择体重
    public static final int EVENT_POST_MY_BASE_WEIGHT = 10017;

    //发布数据后通知训练经验页面
    public static final int EVENT_POST_TRAIN_START = 10018;

    //发布数据后通知训练经验页面
    public static final int EVENT_POST_TRAIN_END = 10019;

    //发布数据后通知资格证书页面
    public static final int EVENT_POST_CERTIFICATE_START = 10020;

    //发布数据后通知资格证书页面
    public static final int EVENT_POST_CERTIFICATE_END = 10021;

    //选择入职教练时间
    public static final int EVENT_POST_ENTRY_TIME = 10022;

    //选择离职时间
    public static final int EVENT_POST_LEAVE_TIME = 10023;

    //编辑教练介绍
    public static final int EVENT_POST_EDIT_INTRODUCTION = 10024;

    //选择工作经验回调
    public static final int EVENT_POST_CHOOSE_TRAIN_WORK = 10025;

    //切换场馆ID换取
    public static final int EVENT_POST_SWITCH_GYM_ID = 10026;


    //动态点击查看评论按钮后回调处理
    public static final int EVENT_POST_COMMENT_CLICK_NUMBER = 10027;

    //动态ONT一级评论回调
    public static final int EVENT_POST_COMMENT_ONE_CLICK = 10028;

    //动态ONT二级评论回调
    public static final int EVENT_POST_COMMENT_TWO_CLICK = 10029;

    //动态评论更多按钮点击回调
    public static final int EVENT_POST_COMMENT_MORE_CLICK = 10030;

    //动态评论更多按钮点击回调
    public static final int EVENT_POST_COMMENT_MORE_CLICK_NUMBER = 10031;

    //根据场馆商业类型查找课表场馆列表,选择完毕后回调
    public static final int EVENT_POST_VENUE_TYPE = 10032;

    /**
     * Continues the sequence right after the venue type code, with no gap.
     */
    public static final int EVENT_POST_BANNER_COURSE_DETAIL = 10033;

    //添加工作经历完成后删除上个页面的正在编辑
    public static final int EVENT_POST_ADD_JOB_EXPERIENCE = 10034;

    //添加完成数据设置回调
    public static final int EVENT_POST_COURSE_STAR_DATA = 10035;

    //选择课程时间
    public static final int EVENT_POST_COURSE_STAR_TIME = 10036;

    //选择课程认数人数
    public static final int EVENT_POST_COURSE_REPLACE_PERSION_NUMBER = 10037;

    //选择课程训练类型
    public static final int EVENT_POST_COURSE_REPLACE_MODE_TYPE = 10038;

    //选择课程结束时间
    public static final int EVENT_POST_COURSE_REPLACE_END_TIME = 10039;

    //填写课程岗位职责成功后回调选择
    public static final int EVENT_POST_COURSE_REPLACE_JOB_DESCRIPTION = 10040;

    //选择课程名称ID后，页面设置ID
    public static final int EVENT_POST_SKILL_NAME_ID_SELECT = 10041;

    /**
     * Counterpart to the select code just above it, one number higher.
     */
    public static final int EVENT_POST_SKILL_NAME_ID_UNSELECT = 10042;

    //拓展技能选择后回调
    public static final int EVENT_POST_ADD_SKILL = 10043;

    //选择技能分类名称后回调技能分类ID
    public static final int EVENT_POST_SKILL_ID_POST = 10044;

    //添加拓展技能后回调技能名称
    public static final int EVENT_POST_SKILL_NAME_POST = 10045;

    //删除替班课表后的页面回调
    public static final int EVENT_POST_DELETE_REPLACE_COURSE = 10046;

    //申请人报名详情
    public static final int EVENT_POST_BOOT_LIST = 10047;

    //点击申请人列表
    public static final int EVENT_POST_APPLY_LIST = 10048;

    //替班申请后回调
    public static final int EVENT_POST_REPLACE_COURSE_COACH_APPLY_STATUS_APPLY_ID = 10049;

    //替班成功是更新教练认数
    public static final int EVENT_POST_REPLACE_COURSE_UPDATA_TOP = 10050;

    //替班取消后更新上一个页面教练认数
    public static final int EVENT_POST_REPLACE_COURSE_CANCEL_UPDATA_TOP = 10051;

    //替班取消后更新上一个页面教练认数
    public static final int EVENT_POST_REPLACE_COURSE_CANCEL_COACH = 10052;

    //申请人列表帮ta认选后回调
    public static final int EVENT_POST_GIVE_THIS_HELP = 10053;

    //选择信息后重置信息
    public static final int EVENT_POST_INFORMATION_CHOOSE = 10054;

    //编辑培训经历后通知发布页面
    public static final int EVENT_POST_TRAIN_GYM_NAME = 10055;

    /**
     * 击败多少人判断状态，前台统一处理后台随意判断
     */
    public static final int EVENT_POST_DOING_EVALUATION_STATUS = 12001;


    /**
     * Out of sequence: it lies between the 10001 block and 12001, and no other constant here uses
     * an 11000 value, so it does not clash.
     */
    public static final int EVENT_POST_HOME_MEMBER_SHIP = 11009;

}
