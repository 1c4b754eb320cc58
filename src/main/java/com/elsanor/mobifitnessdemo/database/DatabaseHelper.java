/*
 * Opens the local SQLite cache through OrmLite and hands out one DAO per entity. The single helper
 * is built on the first getInstance call. The TABLES array drives both onCreate, which creates
 * each missing table, and onUpgrade, which drops every listed table and then calls onCreate, so
 * any version bump discards all cached rows. The static block registers the List<String> persister
 * when the class loads, before any DAO can map Workout. DAOs come from getRuntimeExceptionDao, so
 * their SQL errors surface as unchecked exceptions; only clear throws the checked SQLException.
 */
package com.elsanor.mobifitnessdemo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elsanor.mobifitnessdemo.database.fieldtype.StringListType;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.field.DataPersisterManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's local cache. One helper per process; every table is created on first open and, as the
 * data is refetched from the server, dropped and created again on an upgrade.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Changing the name makes the app open a new, empty database file, and the old file stays on
     * the device.
     */
    private static final String DATABASE_NAME = "mobifitness.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which wipes every
     * table in TABLES.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Every entity class must be listed here. A class left out gets no table on create and is not
     * dropped on upgrade. Tables are created in this order.
     */
    private static final Class<?>[] TABLES = {
            Club.class, Photo.class, News.class, NewsClubChain.class, Video.class, VideoClubChain.class,
            ScheduleItem.class, ScheduleChange.class, Workout.class, Group.class, Room.class,
            PersonalScheduleItem.class, UserNotificationModel.class, Weight.class,
            Trainer.class, TrainerClubChain.class, TrainerScheduleChain.class, TrainerWorkoutTypeChain.class,
            WorkoutType.class, WorkoutTypesGroup.class, ClubTrainer.class, ClubTrainerClubChain.class,
            HistoryEventRating.class, SerializedModel.class, ScheduleFilterRelation.class,
            StateStorageItem.class, DbSerializedItem.class
    };

    static {
        // Workout keeps its pictures as a List<String> column.
        DataPersisterManager.registerDataPersisters(StringListType.INSTANCE);
    }

    /**
     * Guarded by the class lock that getInstance(Context) takes.
     */
    private static DatabaseHelper instance;

    /**
     * Keeps the application context rather than the caller's, so the single helper never holds an
     * Activity alive. Later calls ignore their context argument.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Goes through the synchronized overload, so it returns the same helper.
     */
    public static DatabaseHelper getInstance() {
        return getInstance(ApplicationContext.applicationContext());
    }

    /**
     * Private so that only getInstance builds the helper. The null factory gives SQLite's default
     * cursors.
     */
    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // Using IfNotExists keeps a repeated run, such as the one from onUpgrade, from failing on
        // a table that already exists.
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            // The overridden signature can't throw SQLException, so it is rethrown unchecked and
            // aborts the open.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // oldVersion and newVersion are never read, so every upgrade path takes the same full
        // drop.
        try {
            for (Class<?> table : TABLES) {
                // With ignoreErrors true, a table that the old schema never had is skipped instead
                // of failing the whole upgrade.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        // Recreates the tables dropped above; without this step the upgraded database would have
        // no tables.
        onCreate(database, connectionSource);
    }

    /**
     * Deletes every row of the table.
     */
    public <T> void clear(Class<T> clazz) throws SQLException {
        // The rows go, but the table and its schema stay. A failure reaches the caller as a
        // checked SQLException.
        TableUtils.clearTable(getConnectionSource(), clazz);
    }

    /**
     * In each getter, the second type argument must match the type of the entity's id field: Long
     * for numeric ids, String for text ids.
     */
    public RuntimeExceptionDao<Club, Long> getClubDao() {
        return getRuntimeExceptionDao(Club.class);
    }

    public RuntimeExceptionDao<Photo, Long> getPhotoDao() {
        return getRuntimeExceptionDao(Photo.class);
    }

    public RuntimeExceptionDao<News, Long> getNewsDao() {
        return getRuntimeExceptionDao(News.class);
    }

    public RuntimeExceptionDao<NewsClubChain, Long> getNewsClubChainDao() {
        return getRuntimeExceptionDao(NewsClubChain.class);
    }

    public RuntimeExceptionDao<Video, Long> getVideoDao() {
        return getRuntimeExceptionDao(Video.class);
    }

    /**
     * Serves VideoClubChain rows.
     */
    public RuntimeExceptionDao<VideoClubChain, Long> getVideoClubDao() {
        return getRuntimeExceptionDao(VideoClubChain.class);
    }

    public RuntimeExceptionDao<ScheduleItem, String> getScheduleItemDao() {
        return getRuntimeExceptionDao(ScheduleItem.class);
    }

    public RuntimeExceptionDao<ScheduleChange, String> getScheduleChangeDao() {
        return getRuntimeExceptionDao(ScheduleChange.class);
    }

    public RuntimeExceptionDao<Workout, String> getWorkoutDao() {
        return getRuntimeExceptionDao(Workout.class);
    }

    public RuntimeExceptionDao<Group, String> getGroupDao() {
        return getRuntimeExceptionDao(Group.class);
    }

    public RuntimeExceptionDao<Room, String> getRoomDao() {
        return getRuntimeExceptionDao(Room.class);
    }

    public RuntimeExceptionDao<PersonalScheduleItem, Long> getPersonalScheduleDao() {
        return getRuntimeExceptionDao(PersonalScheduleItem.class);
    }

    public RuntimeExceptionDao<UserNotificationModel, Long> getUserNotificationDao() {
        return getRuntimeExceptionDao(UserNotificationModel.class);
    }

    public RuntimeExceptionDao<Weight, Long> getWeightDao() {
        return getRuntimeExceptionDao(Weight.class);
    }

    public RuntimeExceptionDao<Trainer, String> getTrainerDao() {
        return getRuntimeExceptionDao(Trainer.class);
    }

    /**
     * Serves TrainerClubChain rows.
     */
    public RuntimeExceptionDao<TrainerClubChain, Long> getTrainerClubDao() {
        return getRuntimeExceptionDao(TrainerClubChain.class);
    }

    public RuntimeExceptionDao<TrainerScheduleChain, String> getTrainerScheduleChainDao() {
        return getRuntimeExceptionDao(TrainerScheduleChain.class);
    }

    /**
     * Serves TrainerWorkoutTypeChain rows.
     */
    public RuntimeExceptionDao<TrainerWorkoutTypeChain, String> getTrainerWorkoutTypeDao() {
        return getRuntimeExceptionDao(TrainerWorkoutTypeChain.class);
    }

    public RuntimeExceptionDao<WorkoutType, String> getWorkoutTypeDao() {
        return getRuntimeExceptionDao(WorkoutType.class);
    }

    public RuntimeExceptionDao<WorkoutTypesGroup, String> getWorkoutTypesGroupDao() {
        return getRuntimeExceptionDao(WorkoutTypesGroup.class);
    }

    public RuntimeExceptionDao<ClubTrainer, String> getClubTrainerDao() {
        return getRuntimeExceptionDao(ClubTrainer.class);
    }

    public RuntimeExceptionDao<ClubTrainerClubChain, Long> getClubTrainerClubChainDao() {
        return getRuntimeExceptionDao(ClubTrainerClubChain.class);
    }

    public RuntimeExceptionDao<HistoryEventRating, String> getHistoryEventRatingDao() {
        return getRuntimeExceptionDao(HistoryEventRating.class);
    }

    public RuntimeExceptionDao<SerializedModel, Long> getSerializedModelDao() {
        return getRuntimeExceptionDao(SerializedModel.class);
    }

    public RuntimeExceptionDao<ScheduleFilterRelation, Long> getScheduleFilterRelationDao() {
        return getRuntimeExceptionDao(ScheduleFilterRelation.class);
    }

    public RuntimeExceptionDao<StateStorageItem, String> getStateStorageItemDao() {
        return getRuntimeExceptionDao(StateStorageItem.class);
    }

    public RuntimeExceptionDao<DbSerializedItem, String> getDbSerializedItemDao() {
        return getRuntimeExceptionDao(DbSerializedItem.class);
    }
}
