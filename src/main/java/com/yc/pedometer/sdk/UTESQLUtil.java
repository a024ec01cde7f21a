/*
 * Defines the SQLite schema for a pedometer and wristband SDK. Each public method receives an
 * already opened SQLiteDatabase, builds a "create table if not exists" statement by joining string
 * pieces, and runs it with execSQL. The tables cover weather and city lists, step, sleep, heart
 * rate, blood pressure, body fat, ECG, alarms and reminders, sport sessions, temperature, blood
 * oxygen and settings such as time zones, SMS text and SOS contacts. Every table starts with an
 * "id integer primary key" column, which SQLite treats as the rowid and fills in automatically
 * when an insert leaves it null. The methods share no state, so they can be called in any order
 * and repeated without error on a database that already holds the tables.
 */
package com.yc.pedometer.sdk;

import android.database.sqlite.SQLiteDatabase;

/**
 * Because of "if not exists", each method only creates a missing table and never alters an
 * existing one. A column added to one of these statements therefore never reaches a table that an
 * older install already created.
 */
public class UTESQLUtil {

    /**
     * Holds the instance handed out by getInstance; it stays null until the first call.
     */
    private static UTESQLUtil instance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards. The class
     * keeps no per-instance data, so every method behaves the same whichever instance it is called
     * on.
     */
    public static UTESQLUtil getInstance() {
        if (instance == null) {
            instance = new UTESQLUtil();
        }
        return instance;
    }

    /**
     * Runs four statements in a fixed order: the weather table, then the recent-city table, then
     * the Chinese and English city tables. If execSQL throws for one of them, the remaining ones
     * are not run, so a failure part way through leaves only the earlier tables in place.
     */
    public void createWeatherTable(SQLiteDatabase db) {
        // Holds a single row layout: one block of current conditions and air quality, then seven
        // forecast blocks from today through the seventh day. Each block has date, max and min
        // temperature, weather code, description, sunrise and sunset. Every piece ends with a
        // comma except the last, which is joined to " )" to give "seventh_day_sunset TEXT )". A
        // column added at the end therefore needs a comma on the entry before it.
        String createTableSql = "create table if not exists "
                + "weather_table_name"
                + "(id integer primary key,"
                + "celsius_fahrenheit integer,"//摄氏度和华氏度单位切换
                + "city_district TEXT,"//实况天气所属区县名称
                + "update_time_loc TEXT,"//实况天气更新的时间
                + "now_tmp integer,"// 实况温度
                + "now_weather_code integer,"//实况天气代码
                + "now_weather_txt TEXT,"//实况天气描述
                + "pm25 integer,"//PM25
                + "hum integer,"//humidity 空气相对湿度
                + "uv integer,"//紫外线指数
                + "aqi integer,"//空气质量指数
                + "today_date TEXT,"//今天的日期
                + "today_tmp_max integer,"//今天最高温度
                + "today_tmp_min integer,"//今天最低温度
                + "today_weather_code integer,"//今天的天气代码
                + "today_weather_txt TEXT,"//今天天气描述
                + "today_sunrise TEXT,"//今日日出时间
                + "today_sunset TEXT,"//今日日落时间

                + "second_day_date TEXT,"//第二天天气的日期
                + "second_day_tmp_max integer,"//第二天天气的最大温度
                + "second_day_tmp_min integer,"//第二天天气的最小温度
                + "second_day_weather_code integer,"//第二天天气代码
                + "second_day_weather_txt TEXT,"//第二天天气描述
                + "second_day_sunrise TEXT,"//第二天天气的日出时间
                + "second_day_sunset TEXT,"//第二天天气的日落时间

                + "third_day_date TEXT,"//第三天天气的日期
                + "third_day_tmp_max integer,"//第三天天气的最大温度
                + "third_day_tmp_min integer,"//第三天天气的最小温度
                + "third_day_weather_code integer,"//第三天天气代码
                + "third_day_weather_txt TEXT,"//第三天天气描述
                + "third_day_sunrise TEXT,"//第三天天气的日出时间
                + "third_day_sunset TEXT,"//第三天天气的日落时间

                + "fourth_day_date TEXT,"//第四天天气的日期
                + "fourth_day_tmp_max integer,"//第四天天气的最大温度
                + "fourth_day_tmp_min integer,"//第四天天气的最小温度
                + "fourth_day_weather_code integer,"//第四天天气代码
                + "fourth_day_weather_txt TEXT,"//第四天天气描述
                + "fourth_day_sunrise TEXT,"//第四天天气的日出时间
                + "fourth_day_sunset TEXT,"//第四天天气的日落时间

                + "fifth_day_date TEXT,"//第五天天气的日期
                + "fifth_day_tmp_max integer,"//第五天天气的最大温度
                + "fifth_day_tmp_min integer,"//第五天天气的最小温度
                + "fifth_day_weather_code integer,"//第五天天气代码
                + "fifth_day_weather_txt TEXT,"//第五天天气描述
                + "fifth_day_sunrise TEXT,"//第五天天气的日出时间
                + "fifth_day_sunset TEXT,"//第五天天气的日落时间

                + "sixth_day_date TEXT,"//第六天天气的日期
                + "sixth_day_tmp_max integer,"//第六天天气的最大温度
                + "sixth_day_tmp_min integer,"//第六天天气的最小温度
                + "sixth_day_weather_code integer,"//第六天天气代码
                + "sixth_day_weather_txt TEXT,"//第六天天气描述
                + "sixth_day_sunrise TEXT,"//第六天天气的日出时间
                + "sixth_day_sunset TEXT,"//第六天天气的日落时间

                + "seventh_day_date TEXT,"//第七天天气的日期
                + "seventh_day_tmp_max integer,"//第七天天气的最大温度
                + "seventh_day_tmp_min integer,"//第七天天气的最小温度
                + "seventh_day_weather_code integer,"//第七天天气代码
                + "seventh_day_weather_txt TEXT,"//第七天天气描述
                + "seventh_day_sunrise TEXT,"//第七天天气的日出时间
                + "seventh_day_sunset TEXT"//第七天天气的日落时间
                + " )";

        // Only runs the weather statement. The three city statements that follow are independent
        // of it and do not depend on its result.
        db.execSQL(createTableSql);
        // Has the same columns as the two city tables below plus a trailing date TEXT column, so a
        // row copied from a city table needs that date filled in separately. Latitude and
        // longitude are declared TEXT here, so they are stored and compared as strings, not
        // numbers.
        String createRecentCityTableSql = "create table if not exists "
                + "recent_city_table"
                + "(id integer primary key,"
                + "city_id TEXT,"//  城市ID
                + "city_en TEXT,"//  城市英文名称
                + "city_zh TEXT,"//  城市中文名称
                + "leader_zh TEXT,"//  上级行政区划中文名称
                + "country_code TEXT,"//  国家代码
                + "country_en TEXT,"//  城市 国家英文名称
                + "country_zh TEXT,"//  城市 国家中文名称
                + "lat TEXT,"//  城市 纬度
                + "lon TEXT,"//    城市 经度

                + "date TEXT"// 日期
                + " )";
        db.execSQL(createRecentCityTableSql);

        // city_table_zh and city_table_en declare exactly the same columns and differ only in
        // table name. Code that reads one can read the other once the table name is switched.
        String createCityTableZhSql = "create table if not exists "
                + "city_table_zh"
                + "(id integer primary key,"
                + "city_id TEXT,"//  城市ID
                + "city_en TEXT,"//  城市英文名称
                + "city_zh TEXT,"//  城市中文名称
                + "leader_zh TEXT,"//  上级行政区划中文名称
                + "country_code TEXT,"//  国家代码
                + "country_en TEXT,"//  城市 国家英文名称
                + "country_zh TEXT,"//  城市 国家中文名称
                + "lat TEXT,"//  城市 纬度
                + "lon TEXT"// 城市 经度
                + " )";

        // Creates the Chinese-named city table. Its layout must stay in step with the English one
        // created next if both are read through shared code.
        db.execSQL(createCityTableZhSql);

        // The English city table repeats the zh column list exactly, ending at lon without a date
        // column.
        String createCityTableEnSql = "create table if not exists "
                + "city_table_en"
                + "(id integer primary key,"
                + "city_id TEXT,"//  城市ID
                + "city_en TEXT,"//  城市英文名称
                + "city_zh TEXT,"//  城市中文名称
                + "leader_zh TEXT,"//  上级行政区划中文名称
                + "country_code TEXT,"//  国家代码
                + "country_en TEXT,"//  城市 国家英文名称
                + "country_zh TEXT,"//  城市 国家中文名称
                + "lat TEXT,"//  城市 纬度
                + "lon TEXT"// 城市 经度
                + " )";
        db.execSQL(createCityTableEnSql);
    }


    // 创建训练历史日期表
    public void createTrainingTable(SQLiteDatabase db) {
        // Creates one row per stored training entry, keyed by a calendar text date. The start
        // time, week, goal, remind flag and remind time are kept as integers, so any encoding of
        // days or times is left to the code that writes these rows.
        String createTableSql = "create table if not exists "
                + "training_table_name"
                + "(id integer primary key,"
                + "calendar TEXT,"// 哪一天的数据 日期
                + "training_start_time integer,"// 开始时间
                + "training_week integer,"// 一周里面哪些天有数据
                + "training_step_goal integer,"// 当前基础日常目标
                + "training_open_remind integer,"// 是否允许推送
                + "training_remind_time integer"// 推送的时间
                + " )";
        db.execSQL(createTableSql);
    }


    // 计步数据
    public void createStepTotalTable(SQLiteDatabase db) {
        // Keeps daily totals (step, distance, sport_time, calories) alongside separate run and
        // walk figures. Each of the three groups has its own *_hour_details_array TEXT column,
        // which holds per-hour detail as a string that the writer must serialise and the reader
        // parse.
        String createTableSql =
                "create table if not exists "
                        + "step_total_table"
                        + "(id integer primary key,"
                        + "date TEXT,"
                        + "step integer,"
                        + "distance integer,"
                        + "sport_time integer,"
                        + "calories integer,"
                        + "hour_details_array TEXT,"
                        + "run_steps integer,"
                        + "run_calories integer,"
                        + "run_distance integer,"
                        + "run_duration integer,"
                        + "run_hour_details_array TEXT,"
                        + "walk_steps integer,"
                        + "walk_calories integer,"
                        + "walk_distance integer,"
                        + "walk_duration integer,"
                        + "walk_hour_details_array TEXT"
                        + " )";

        db.execSQL(createTableSql);
    }

    // 睡眠数据
    public void createSleepTotalTable(SQLiteDatabase db) {

        // Stores one row per date with a total time and a status array kept as text. The snoop and
        // snooze columns form a second time-and-array pair with the same shape.
        String createTableSql =
                "create table if not exists "
                        + "sleep_total_table"
                        + "(id integer primary key,"
                        + "date TEXT,"
                        + "time integer,"
                        + "sleep_time_status_array TEXT,"
                        + "snoop_sleep_time integer,"
                        + "snooze_sleep_time_status_array TEXT"
                        + " )";


        db.execSQL(createTableSql);
    }

    // 创建24小时心率
    public void createRate24HourTable(SQLiteDatabase db) {
        // Holds one row per reading: a calendar text date, an integer time and the rate. Only id
        // is a key, so inserting the same calendar and time twice gives two rows unless the caller
        // checks first.
        String createTableSql =
                "create table if not exists "
                        + "rate_24_hour_table_name"
                        + "(id integer primary key,"
                        + "calendar TEXT,"// 哪一天的数据
                        + "time integer,"
                        + "rate integer"
                        + " )";
        db.execSQL(createTableSql);
    }


    // 创建血压数据至全部数据表中
    public void createBpAllDateTable(SQLiteDatabase db) {
        // Stores high and low pressure values as two integer columns per reading, with the same
        // calendar-plus-time layout as the 24-hour rate table.
        String createTableSql =
                "create table if not exists "
                        + "blood_pressure_all_data_table"
                        + "(id integer primary key,"
                        + "calendar TEXT,"// 哪一天的数据
                        + "time integer,"
                        + "blood_pressure_value_high integer ,"
                        + "blood_pressure_value_low integer"
                        + " )";
        db.execSQL(createTableSql);
    }


    // 创建体脂数据表

    public void createBodyFatTable(SQLiteDatabase db) {
        // Measurement columns use REAL, so fractional values such as a weight of 62.5 keep their
        // decimals. Calendar, time and month are stored as text next to the integer start_time, so
        // a single entry carries both a text and a numeric timestamp.
        String createTableSql =
                "create table if not exists "
                        + "body_fat_table"
                        + "(id integer primary key,"
                        + "calendar TEXT,"// 日期
                        + "time TEXT,"// 时间
                        + "month TEXT,"// 月份
                        + "start_time integer,"// 时间
                        + "body_fat REAL,"// 脂肪
                        + "body_water REAL,"// 水
                        + "body_protein REAL,"// 蛋白质
                        + "body_bmr REAL,"// BMR
                        + "body_bone_salt REAL,"// 骨盐
                        + "body_muscle REAL,"// 肌肉
                        + "body_gender integer,"//性别
                        + "body_age integer,"//年龄
                        + "body_height integer,"//身高
                        + "body_weight REAL"//体重
                        + " )";
        db.execSQL(createTableSql);
    }

    // 创建心电数据表

    public void createEcgTable(SQLiteDatabase db) {
        // Besides the summary integers, ecg_sampling_data and ecg_real_value_array are TEXT
        // columns that hold whole sample series as strings within one row.
        String createTableSql =
                "create table if not exists "
                        + "ecg_table"
                        + "(id integer primary key,"
                        + "calendar TEXT,"// 日期
                        + "time TEXT,"// 时间
                        + "month TEXT,"// 月份
                        + "start_time integer,"// 时间
                        + "average_rate integer,"
                        + "ecg_HRV integer,"
                        + "ecg_strength integer,"
                        + "ecg_risk_level integer,"
                        + "ecg_fatigue_index integer,"
                        + "ecg_sampling_data TEXT,"
                        + "ecg_total_count integer,"
                        + "ecg_duration integer,"
                        + "ecg_person integer,"
                        + "ecg_label TEXT,"
                        + "ecg_real_value_array TEXT"
                        + " )";
        db.execSQL(createTableSql);
    }


    // 创建手环信息数据表（方案表）

    public void createBandInfoTable(SQLiteDatabase db) {
        // A single TEXT column holds the whole band-info record, so its structure exists only in
        // the code that writes and parses that string.
        String createTableSql =
                "create table if not exists "
                        + "band_info_table"
                        + "(id integer primary key,"
                        + "band_info_upload_data TEXT"// 上传手环信息使数据实例存到数据库
                        + " )";
        db.execSQL(createTableSql);
    }


    // 创建闹钟 久坐 运动数据表
    public void createAlarmEventTable(SQLiteDatabase db) {
        // 闹钟表格
        String createTableSql =
                "create table if not exists "
                        + "alarm_clock_table"
                        + "(id integer primary key,"
                        + "alarm_id integer,"// 闹钟id
                        + "alarm_status integer,"//是否开启
                        + "alarm_hour_minute integer,"
                        + "alarm_hour integer,"
                        + "alarm_minute integer,"
                        + "alarm_shake_count integer,"
                        + "alarm_cycle integer,"
                        + "alarm_cycle_status integer,"
                        + "alarm_time_stamp integer,"
                        + "alarm_des TEXT"// 备注说明
                        + " )";
        // Creates the alarm table first. The two statements that follow create clock_period and
        // event_table in this same call.
        db.execSQL(createTableSql);

        // Stores a text key in the column named whitch and one integer per weekday from sun to
        // sat. Its rows are linked to other data only through that text key, since no foreign key
        // is declared.
        String createClockPeriodTableSql =
                "create table if not exists "
                        + "clock_period"
                        + "(id integer primary key,"
                        + "whitch TEXT,"// 自定义哪一个
                        + "sun integer,"
                        + "mon integer,"
                        + "tue integer,"
                        + "wed integer,"
                        + "thu integer,"
                        + "fri integer,"
                        + "sat integer"
                        + " )";
        db.execSQL(createClockPeriodTableSql);

        // 久坐和运动表格
        String createEventTableSql =
                "create table if not exists "
                        + "event_table"
                        + "(id integer primary key,"
                        + "event_id integer,"// 事件id
                        + "event_status integer,"//是否开启
                        + "calendar TEXT,"//日期
                        + "event_hour_minute integer,"
                        + "event_hour integer,"
                        + "event_minute integer,"
                        + "event_shake_count integer,"
                        + "event_cycle integer,"
                        + "event_cycle_status integer,"
                        + "event_des TEXT"// 备注说明
                        + " )";
        db.execSQL(createEventTableSql);

    }


    // 创建运动保存模式数据表

    public void createExciseTable(SQLiteDatabase db) {
        // Column names mix camel case (StartDate, RealSpeed, GpsDataList) with snake case, and
        // queries must match them as written, although SQLite compares identifiers
        // case-insensitively. The "Float" type gets REAL affinity under SQLite's rules because its
        // name contains "FLOA". The route is stored as one GpsDataList text value per session.
        String createTableSql =
                "create table if not exists "
                        + "ExciseTable"
                        + "(id integer primary key,"
                        + "account TEXT,"// 账户
                        + "StartDate TEXT,"// 开始时间
                        + "EndDate TEXT,"// 结束时间
                        + "calendar TEXT,"// 公历日期

                        + "step integer,"// 单次运动步数
                        + "distance Float,"// 距离
                        + "calories Float,"//卡路里
                        + "heart integer,"//平均心率
                        + "sport_max_heart integer,"//运动最大心率
                        + "sport_min_heart integer,"//运动最小心率
                        + "count integer,"//运动次数
                        + "duration integer,"//运动时长
                        + "sports_type integer,"//运动类型
                        + "pace Float,"// 配速
                        + "RealSpeed Float,"// 实时速度

                        + "max_speed Float,"//最大速度
                        + "min_speed Float,"//最小速度
                        + "ver_speed Float,"// 平均速度
                        + "map_type integer,"// 地图类型
                        + "sports_data_from_type integer,"// 数据来源
                        + "sports_data_is_from_band integer,"// 数据是否来源于手环端
                        + "GpsDataList TEXT"// 经纬度集合
                        + " )";
        db.execSQL(createTableSql);
    }


    // 自定义表盘

    public void createCustomDialTable(SQLiteDatabase db) {
        // All columns apart from custom_dial_pathstatus are TEXT, including the id, dpi and
        // creation time. Comparing or sorting by these columns is therefore done as strings, so
        // "10" sorts before "9".
        String createTableSql =
                "create table if not exists "
                        + "custom_dial_table"
                        + "(id integer primary key,"
                        + "custom_dial_id TEXT,"// 自定义唯一标识
                        + "custom_dial_type TEXT,"// 自定义的类型
                        + "custom_dial_dpi TEXT,"// 分辨率
                        + "custom_dial_file TEXT,"// 表盘文件
                        + "custom_dial_note TEXT,"// 注释内容
                        + "custom_dial_createtime TEXT,"// 创建时间
                        + "custom_dial_folderdial TEXT,"// 目录文件地址
                        + "custom_dial_pathstatus integer"// 地址状态
                        + " )";
        db.execSQL(createTableSql);
    }


    // 体温表格

    public void createTemperatureTable(SQLiteDatabase db) {
        // The three temperature columns are declared Float and so get REAL affinity, which keeps
        // readings such as 36.6 intact. The integer type column tells rows apart within the one
        // table.
        String createTableSql =
                "create table if not exists "
                        + "temperature_table"
                        + "(id integer primary key,"
                        + "type integer,"// 类型
                        + "calendar TEXT,"//日期
                        + "StartDate TEXT,"//开始时间
                        + "time integer,"// 触发数据的时间
                        + "body_surface_temperature Float,"// 体表温度
                        + "body_temperature Float,"// 体温
                        + "ambient_temperature Float"// 环境温度
                        + " )";
        db.execSQL(createTableSql);
    }

    // 血氧表格

    public void createOxygenTable(SQLiteDatabase db) {
        // Stores one integer oxygen_value per reading, next to a calendar date, a StartDate text
        // and an integer time.
        String createTableSql =
                "create table if not exists "
                        + "oxygen_table"
                        + "(id integer primary key,"
                        + "calendar TEXT,"//日期
                        + "StartDate TEXT,"//开始时间
                        + "time integer,"// 触发数据的时间
                        + "oxygen_value integer"// 血氧值
                        + " )";
        db.execSQL(createTableSql);
    }

    // 定时测量 血压

    public void createPTimedTestTable(SQLiteDatabase db) {
        // Each row is one scheduled measurement slot: an id, an on/off status and a separate hour
        // and minute, all integers.
        String createTableSql =
                "create table if not exists "
                        + "bp_timed_test_table"
                        + "(id integer primary key,"
                        + "bp_timed_test_id integer,"// id
                        + "bp_timed_test_status integer,"// 状态
                        + "bp_timed_test_hour integer,"// hour
                        + "bp_timed_test_minute integer"// minute
                        + " )";
        db.execSQL(createTableSql);
    }


    // 骑行数据
    public void createRideTable(SQLiteDatabase db) {
        // Speed, calories and distance are integer columns here. Under SQLite's INTEGER affinity,
        // a REAL value such as 12.5 that has no exact integer form is kept as REAL, while 12.0 is
        // stored as 12.
        String createTableSql =
                "create table if not exists "
                        + "ride_table_name"
                        + "(id integer primary key,"
                        + "calendar TEXT,"// 哪一天的数据
                        + "start_time integer,"// 开始的时间
                        + "end_time integer,"// 结束的时间
                        + "use_time integer,"// 运动时长
                        + "ver_speed integer,"// 平均速度
                        + "calories integer,"//卡路里
                        + "distance integer"//距离
                        + " )";
        db.execSQL(createTableSql);
    }

    // 球类运动数据
    public void createBallSportsTable(SQLiteDatabase db) {
        // Has the same start, end and use-time layout as the ride table but no distance column.
        // The ball kind goes in sports_type.
        String createTableSql =
                "create table if not exists "
                        + "ball_sports_table_name"
                        + "(id integer primary key,"
                        + "calendar TEXT,"// 哪一天
                        + "start_time integer,"
                        + "end_time integer,"
                        + "use_time integer,"
                        + "calories integer,"//卡路里
                        + "sports_type integer"//球种类
                        + " )";
        db.execSQL(createTableSql);
    }

    // 游泳
    public void createSwimTable(SQLiteDatabase db) {
        // Has the same column set as skip_table_name below, count included, so the two tables
        // differ only by name.
        String createTableSql =
                "create table if not exists "
                        + "swim_table_name"
                        + "(id integer primary key,"
                        + "calendar TEXT,"// 哪一天
                        + "start_time integer,"
                        + "end_time integer,"
                        + "use_time integer,"
                        + "count integer,"
                        + "calories integer"
                        + " )";
        db.execSQL(createTableSql);
    }

    // 跳绳
    public void createSkipTable(SQLiteDatabase db) {
        // The count column here holds the repetition count for a session, with the same layout as
        // the swim table.
        String createTableSql =
                "create table if not exists "
                        + "skip_table_name"
                        + "(id integer primary key,"
                        + "calendar TEXT,"// 哪一天
                        + "start_time integer,"
                        + "end_time integer,"
                        + "use_time integer,"
                        + "count integer,"
                        + "calories integer"
                        + " )";
        db.execSQL(createTableSql);
    }


    // 地图运动数据
    public void createMapTable(SQLiteDatabase db) {
        // The table name ends in an underscore (map_table_), and every query must use it exactly.
        // Path and speed/altitude series are stored as strings in the lat_lng and speed_altitude
        // TEXT columns.
        String createTableSql =
                "create table if not exists "
                        + "map_table_"
                        + "(id integer primary key,"
                        + "calendar TEXT,"// 日期
                        + "time TEXT,"// 时间
                        + "start_time integer,"
                        + "end_time integer,"
                        + "use_time integer,"
                        + "step integer,"
                        + "distance integer,"
                        + "calories integer,"
                        + "max_speed integer,"
                        + "min_speed integer,"
                        + "ver_speed integer,"
                        + "lat_lng TEXT,"
                        + "sports_type integer,"//运动类型
                        + "map_type integer,"// 地图类型
                        + "sports_data_from_type integer,"// 数据来源
                        + "speed_altitude TEXT"
                        + " )";
        db.execSQL(createTableSql);
    }

    // 应用提醒表
    public void createRemindAppTable(SQLiteDatabase db) {
        // Each row pairs an app name with a package name. No unique constraint exists, so the same
        // package can appear more than once.
        String createTableSql =
                "create table if not exists "
                        + "remind_app_table"
                        + "(id integer primary key,"
                        + "app_name TEXT,"
                        + "package_name TEXT"
                        + " )";
        db.execSQL(createTableSql);
    }

    // 情绪、压力、疲劳度

    public void createMoodPressureFatigueTable(SQLiteDatabase db) {
        // Keeps pressure, fatigue and mood as three integer columns in one row per reading, so all
        // three share a single time and date.
        String createTableSql =
                "create table if not exists "
                        + "mood_pressure_fatigue_table"
                        + "(id integer primary key,"
                        + "calendar TEXT,"//日期
                        + "StartDate TEXT,"//开始时间
                        + "time integer,"// 触发数据的时间
                        + "pressure_value integer,"// 压力
                        + "fatigue_value integer,"// 疲劳度
                        + "mood_value integer"// 情绪
                        + " )";
        db.execSQL(createTableSql);
    }


    // 久坐计时表
    public void createStandingTimeTable(SQLiteDatabase db) {
        // Stores start and end as text with a separate integer duration, so the duration is not
        // derived by the database and the writer must compute it.
        String createTableSql =
                "create table if not exists "
                        + "standing_time_table"
                        + "(id integer primary key,"
                        + "calendar TEXT,"//日期
                        + "standing_time_start_date TEXT,"//开始时间
                        + "standing_time_end_date TEXT,"//结束时间
                        + "standing_time_duration integer"// 时长
                        + " )";
        db.execSQL(createTableSql);
    }


    // 时区表
    public void createTimeZoneTable(SQLiteDatabase db) {
        // Keeps an integer time_zone_id, an integer time_zone value and a text region per row. Any
        // zone offset that is not a whole number must be encoded by the writer to fit the integer
        // column.
        String createTableSql =
                "create table if not exists "
                        + "time_zone_table"
                        + "(id integer primary key,"
                        + "time_zone_id integer,"// 时区id
                        + "time_zone integer,"// 时区
                        + "time_zone_region TEXT"//大区
                        + " )";
        db.execSQL(createTableSql);

    }

    // 自定义短信表
    public void createCustomizeSMSTable(SQLiteDatabase db) {
        // Each message is a customize_sms_id integer plus its text content. The integer id is
        // separate from the row's primary key id.
        String createTableSql =
                "create table if not exists "
                        + "customize_sms_table"
                        + "(id integer primary key,"
                        + "customize_sms_id integer,"// id
                        + "customize_sms_content TEXT"// 短信内容
                        + " )";
        db.execSQL(createTableSql);
    }

    // SOS联系人表
    public void createSosCallTable(SQLiteDatabase db) {
        // Stores name and phone as text with an integer selection flag in sos_call_selete, so the
        // phone number keeps leading zeros and symbols such as "+".
        String createTableSql =
                "create table if not exists "
                        + "sos_call_table"
                        + "(id integer primary key,"
                        + "sos_call_id integer,"// id
                        + "sos_call_name TEXT,"// name
                        + "sos_call_phone TEXT,"// phone
                        + "sos_call_selete integer"// 选中状态
                        + " )";
        // Runs the SOS contact statement as the last step of this method, with no return value; a
        // failing statement surfaces only as an exception from execSQL.
        db.execSQL(createTableSql);
    }
}
