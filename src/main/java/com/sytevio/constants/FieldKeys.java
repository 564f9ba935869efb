/*
 * Collects the string keys used as field names, one nested group per entity, message or request
 * kind, so callers write FieldKeys.Group.CONSTANT instead of repeating a literal. Many groups
 * extend one another, and a nested subclass inherits every static constant of its ancestors, so
 * FieldKeys.Account.ENTITY_ID resolves to the value declared in BlueAuditablePersistenceEntity.
 * Some constants are references to another group's constant, mostly AbstractConstants, while many
 * others repeat the same text as an independent literal; only the references follow an edit to the
 * source value. Every value is a compile-time constant, so Java inlines it into each class that
 * reads it, and a changed value reaches those classes only when they are recompiled.
 */
package com.sytevio.constants;

/**
 * Holds no state and no methods; it only encloses the groups. The groups are inner (non-static)
 * classes, which Java still lets declare static final String fields because each is initialized
 * with a constant expression, and reading them needs no FieldKeys instance.
 */
public class FieldKeys {

    /**
     * Generic keys shared across entity kinds. Account.TZ, Chart.IS_ARCHIVED,
     * DayOfPoints.TIMEZONE, Metric.IS_ARCHIVED, Metric.TZ, MetricFormulaMember.TYPE, User.TZ and
     * the PERMISSION_ID of the three User*Permission groups are defined as references to constants
     * here, so editing a value here changes them too. Groups that spell the same text as their own
     * literal, such as DataPoint.TIMEZONE or DataSource.IS_ARCHIVED, keep the old text after such
     * an edit.
     */
    public class AbstractConstants {
        /**
         * ID and IDS, like TAG/TAGS and FIELD/FIELDS below, pair a singular key with a plural one
         * that differs only by a trailing s, so a typo between them still compiles.
         */
        public static final String ID = "id";
        public static final String IDS = "ids";
        public static final String KEY = "key";
        public static final String NAME = "name";
        public static final String DISPLAY_NAME = "display_name";
        public static final String TAG = "tag";
        public static final String TAGS = "tags";
        public static final String VALUE = "value";
        /**
         * The bare "simulated" key is a different string from AbstractUnitOfPoints.IS_SIMULATED
         * ("is_simulated"), so values written under one are not found under the other.
         */
        public static final String SIMULATED = "simulated";
        public static final String FIELD = "field";
        public static final String FIELDS = "fields";
        public static final String TEXT = "text";
        public static final String IS_AVAILABLE = "is_available";
        public static final String SETTINGS = "settings";
        public static final String DATA = "data";
        public static final String TYPE = "type";
        public static final String DATA_TYPE = "data_type";
        public static final String ACCESS = "access";
        public static final String DESCRIPTION = "description";
        public static final String IS_REQUIRED = "is_required";
        public static final String SORT_ORDER = "sort_order";
        public static final String CREDENTIAL = "credential";
        public static final String CREDENTIALS = "credentials";
        public static final String RELATIONSHIP = "relationship";
        public static final String PERIOD = "period";
        /**
         * Source value for the TZ aliases in Account, Metric and User and for
         * DayOfPoints.TIMEZONE; DataPoint.TIMEZONE and BlueMessageClientToServer.TIMEZONEID carry
         * the same "tz" text as separate literals.
         */
        public static final String TZ = "tz";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String SEARCH_TEXT = "search_text";
        public static final String IS_ARCHIVED = "is_archived";
        public static final String SET_TYPE = "set_type";
        public static final String ACCESS_INFO = "access_info";
        public static final String STATUS = "status";
        public static final String VERSION = "version";
        public static final String COMMAND = "command";
        public static final String COMMAND_PARAMETERS = "command_parameters";

        public static final String CONFIGURATION = "configuration";
        public static final String DATA_SOURCE = "data_source";
        public static final String FLAGS = "flags";
        /**
         * ENTITY_TYPE here and ENTITY_ID below hold the same text as the like-named constants of
         * BlueEntity and BlueAuditablePersistenceEntity, but as separate literals, not references.
         */
        public static final String ENTITY_TYPE = "entity_type";

        public static final String ENTITY_ID = "entity_id";
        public static final String IS_DELETED = "is_deleted";
        /**
         * Referenced by UserAccountPermission, UserDashboardPermission and UserMetricPermission,
         * so those three groups always agree with this value.
         */
        public static final String PERMISSION_ID = "permission_id";
        public static final String IS_ENABLED = "is_enabled";
        public static final String RANGE = "range";
        public static final String EXCLUDE_IMPLIED_ACCESS = "exclude_implied_access";
        public static final String PROPERTIES = "properties";
        public static final String CHANGED = "changed";
        public static final String FULL_ENTITY_TYPE = "full_entity_type";
        public static final String NEW = "new";
        public static final String SOMETHING = "something";
        public static final String REMOVED = "removed";

        /**
         * TRUE and FALSE are strings, not booleans. They equal what Boolean.toString returns and
         * Boolean.parseBoolean reads them back to true and false; compare them with equals, since
         * a string built at run time is not the same object as these literals.
         */
        public static final String TRUE = "true";
        public static final String FALSE = "false";

        public static final String FAILED_TO_GET_DATA = "failed_to_get_data";
        public static final String INCLUDE_ONLY_ACCEPTED = "include_only_accepted";
        public static final String MISSING_FIELD_NAMES = "missing_field_names";
        public static final String IS_ACTIVE = "is_active";
    }

    /**
     * Extends User, which in turn extends BlueDeactivatableEntity, so through this group every
     * User, deactivatable, auditable and base entity key is reachable by simple name. FullEndUser,
     * GuestEndUser, PendingEndUser and RobotUser extend this group and inherit the same set plus
     * ABSTRACT_END_USER. The superclass is declared further down; Java resolves member classes
     * regardless of order.
     */
    public class AbstractEndUser extends User {
        public static final String ABSTRACT_END_USER = "abstract_end_user";

    }

    public class AbstractFileContentResponsePayload {
        public static final String SERVER_FILE_PATH = "server_file_path";
    }

    /**
     * Extends nothing, so it offers only its own keys. VERSION, START_TIME and END_TIME repeat the
     * text of AbstractConstants as their own literals rather than referring to it.
     */
    public class AbstractUnitOfPoints {
        public static final String VERSION = "version";
        public static final String IS_SIMULATED = "is_simulated";
        public static final String DATA_POINT_TYPE = "data_point_type";
        /**
         * Distinct text from TimePeriodResult.IS_RESULT_SIMULATED and
         * GoalPeriodResult.IS_GOAL_PERIOD_RESULT_SIMULATED, even though all three end in
         * "simulated".
         */
        public static final String IS_TIME_PERIOD_RESULT_SIMULATED = "is_time_period_result_simulated";
        public static final String CALCULATED_LINEAR_TIME = "calculated_linear_time";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String TIME_RELATIONSHIP = "time_relationship";
        public static final String ACTUAL_VALUE = "actual_value";
        public static final String ACTUAL_MOST_RECENT_VALUE = "actual_most_recent_value";
        /**
         * These three simulated keys start with "simulated_value_", unlike
         * DataPointBucketDisplayData's "period_accumulation_simulated_" keys, so the two families
         * never collide.
         */
        public static final String SIMULATED_VALUE_SUM = "simulated_value_sum";
        public static final String SIMULATED_VALUE_AVERAGE = "simulated_value_average";
        public static final String SIMULATED_VALUE_MOST_RECENT = "simulated_value_most_recent";
        public static final String PARTIAL_DAY_END_TIME = "partial_day_end_time";
    }

    /**
     * Chain is Account, BlueDeactivatableEntity, BlueAuditablePersistenceEntity, BlueEntity, so
     * Account exposes IS_INACTIVE_BY_SYSTEM, CREATION_TIME, ENTITY_ID and the rest without
     * declaring them. NAME and ACCESS_INFO repeat AbstractConstants text as literals, while TZ
     * below is a true reference.
     */
    public class Account extends BlueDeactivatableEntity {
        public static final String ACCOUNT = "account";
        public static final String ACCOUNTS = "accounts";
        public static final String ACCOUNT_ID = "account_id";
        public static final String NAME = "name";
        public static final String ROLE = "role";
        public static final String ACCESS_INFO = "access_info";
        public static final String ACCOUNTBOT = "accountbot";
        public static final String ACCOUNTBOT_ = "accountbot_";
        public static final String ACCOUNT_IDS = "account_ids";
        /**
         * The value uses singular "goal", giving exactly the same key as
         * GoalBasedMetric.IS_COPY_GOAL_FROM_PREVIOUS_PERIOD; both constants name one key.
         */
        public static final String IS_COPY_GOALS_FROM_PREVIOUS_PERIOD = "is_copy_goal_from_previous_period";
        public static final String ACCOUNT_OWNER_ID = "account_owner_id";
        public static final String ACCOUNT_NAME = "account_name";
        public static final String INDUSTRY = "industry";
        public static final String INDUSTRIES = "industries";
        /**
         * Reference, not a literal, so this follows any change to AbstractConstants.TZ.
         */
        public static final String TZ = FieldKeys.AbstractConstants.TZ;
    }

    /**
     * Same three-key shape as DashboardActionLogEntry; the entry-id constant's name reads
     * LOG_ENTRIES but its text is "account_action_log_entry_id", so search by the text when
     * tracing it.
     */
    public class AccountActionLogEntry {
        public static final String ACCOUNT_ACTION_LOG = "account_action_log";
        public static final String ACCOUNT_ACTION_LOG_ACCOUNTS = "account_action_log_accounts";
        public static final String ACCOUNT_LOG_ENTRIES_ENTRY_ID = "account_action_log_entry_id";
    }

    /**
     * Inherits the full deactivatable and auditable key set. Constants named
     * ACCOUNT_DATA_SOURCE_CONFIGURED_ITEM... store text beginning "data_source_configured_item"
     * with no "account" in it; the same holds in AccountDataSourceCredential and
     * AccountDataSourceConfiguredValueToPrerequisiteMap, so the constant name is not a safe guide
     * to the stored string.
     */
    public class DataSource extends BlueDeactivatableEntity {
        public static final String DATA_SOURCE = "data_source";
        public static final String DATA_SOURCES = "data_sources";
        public static final String DATA_SOURCE_ID = "data_source_id";
        public static final String ACCOUNT_DATA_SOURCE_CONFIGURED_ITEM = "data_source_configured_item";
        public static final String ACCOUNT_DATA_SOURCE_CONFIGURED_ITEMS = "data_source_configured_items";
        public static final String ACCOUNT_DATA_SOURCE_CONFIGURED_ITEM_ID = "data_source_configured_item_id";
        public static final String ACCOUNT_DATA_SOURCE_CONFIGURED_ITEM_KEY = "data_source_configured_item_key";
        public static final String ACCOUNT_DATA_SOURCE_CONFIGURED_ITEM_VALUE = "data_source_configured_item_value";
        /**
         * Boolean-style key despite the plural wording; its text matches the constant name
         * exactly.
         */
        public static final String IS_CREDENTIALS_VALID = "is_credentials_valid";
        public static final String CREDENTIALS_REQUEST_URI = "credentials_request_uri";
        public static final String LAST_TIME_META_INFO_REFRESHED = "last_time_meta_info_refreshed";
        /**
         * Six LAST_TIME_SERVICE_SENT_* keys cover the same six categories that recur in
         * SystemDataSourceField (IS_CAN_CUSTOMIZE_*, IS_*_ARE_REQUIRED), in the list and
         * relationship keys of MetricFormulaAccountDataSourceField, and in the six category groups
         * near the end of the file; a new category needs keys in each of those places.
         */
        public static final String LAST_TIME_SERVICE_SENT_ADA_CODES = "last_time_service_sent_ada_codes";
        public static final String LAST_TIME_SERVICE_SENT_PROVIDERS = "last_time_service_sent_providers";
        public static final String LAST_TIME_SERVICE_SENT_PAYMENT_TYPES = "last_time_service_sent_payment_types";
        public static final String LAST_TIME_SERVICE_SENT_QUICKBOOKS_ACCOUNTS = "last_time_service_sent_quickbooks_accounts";
        public static final String LAST_TIME_SERVICE_SENT_ADJUSTMENT_TYPES = "last_time_service_sent_adjustment_types";
        public static final String LAST_TIME_SERVICE_SENT_TRANSACTION_TYPES = "last_time_service_sent_transaction_types";
        /**
         * Separate literal with the same text as AbstractConstants.IS_ARCHIVED; unlike Chart and
         * Metric, this one does not follow an edit there.
         */
        public static final String IS_ARCHIVED = "is_archived";
        public static final String DATA_POINT_TIMEZONE = "data_point_timezone";
        public static final String SERVICE_STATUS = "service_status";
        public static final String DATA_PATH_OPTIONS = "data_path_options";
        public static final String DATA_PUSHER_STATUS = "data_pusher_status";
        public static final String DATA_PUSHER_VERSION = "data_pusher_version";
        public static final String DATA_PUSHER_SPECIES = "data_pusher_species";
        public static final String LOGGING_LEVEL = "logging_level";
        public static final String IS_WAITING_FOR_DATA = "is_waiting_for_data";
        public static final String IS_OAUTH_REAUTH_NEEDED = "is_oauth_reauth_needed";
        /**
         * Distinct from Report.GENERATION_COMPLETED ("generation_completed"), so the two
         * completion flags never share a key.
         */
        public static final String INSTALLER_GENERATION_COMPLETED = "installer_generation_completed";
        /**
         * The stored text is "generation_id_token" without the "installer_" prefix the constant
         * name carries.
         */
        public static final String INSTALLER_GENERATION_ID_TOKEN = "generation_id_token";
        public static final String DATA_PROVIDER = "data_provider";

    }

    /**
     * Values drop "account" just as the DataSource configured-item keys do; the credential id, key
     * and value trio mirrors that configured-item trio.
     */
    public class AccountDataSourceCredential {
        public static final String ACCOUNT_DATA_SOURCE_CREDENTIAL = "data_source_credential";
        public static final String ACCOUNT_DATA_SOURCE_CREDENTIAL_ID = "data_source_credential_id";
        public static final String ACCOUNT_DATA_SOURCE_CREDENTIAL_KEY = "data_source_credential_key";
        public static final String ACCOUNT_DATA_SOURCE_CREDENTIAL_VALUE = "data_source_credential_value";
    }

    /**
     * Inherits the auditable and base entity keys; GoalBasedObjective extends this group and so
     * reaches ACHIEVEMENT_OBJECTIVE as well.
     */
    public class AchievementObjective extends BlueAuditablePersistenceEntity {
        public static final String ACHIEVEMENT_OBJECTIVE = "achievement_objective";
        public static final String ACHIEVEMENT_OBJECTIVE_ID = "achievement_objective_id";
    }

    /**
     * GoalBasedAchievementResult extends this group and inherits ACHIEVEMENT_RESULT and
     * ACHIEVEMENT_RESULT_ID.
     */
    public class AchievementResult extends BlueAuditablePersistenceEntity {
        public static final String ACHIEVEMENT_RESULT = "achievement_result";
        public static final String ACHIEVEMENT_RESULT_ID = "achievement_result_id";
    }

    /**
     * ACTION_LOG and ENTRY_ID carry the same text as LogEntry.ACTION_LOG and LogEntry.ENTRY_ID,
     * but the groups are unrelated, so each defines its own literal.
     */
    public class ActionLogEntry {
        public static final String ACTION_LOG = "action_log";
        public static final String ACTION_LOG_ENTRY = "action_log_entry";
        public static final String ACTION_LOG_ENTRIES = "action_log_entries";
        public static final String ENTRY_ID = "entry_id";
    }

    /**
     * Extends nothing. LAST_TIME_OF_REQUEST_FOR_UPDATED_DATA_POINTS has the same text as the
     * constant of that name in MetricFormulaAccountDataSourceField.
     */
    public class AutomaticDatasource {
        public static final String AUTOMATIC_DATA_SOURCE = "automatic_data_source";
        public static final String REMOTE_SYSTEM_STATUS = "remote_system_status";
        public static final String LAST_TIME_SERVICE_COMMUNICATED_TO_BLUE_SERVER = "last_time_service_communicated_to_blue_server";
        public static final String LAST_TIME_SERVICE_SENT_DATA_POINTS_TO_BLUE_SERVER = "last_time_service_sent_data_points_to_blue_server";
        public static final String LAST_TIME_OF_REQUEST_FOR_UPDATED_DATA_POINTS = "last_time_of_request_for_updated_data_points";
        public static final String AUTH_TOKEN = "auth_token";
    }

    public class AutomaticMetricFormulaField {
        public static final String AUTOMATIC_METRIC_FORMULA_FIELD = "automatic_metric_formula_field";
        public static final String DATA_PROVIDER_FIELD_API_NAME = "data_provider_field_api_name";
    }

    /**
     * Stored keys are the short "cc_" forms, not the spelled-out constant names; search for "cc_"
     * to find where they appear as text.
     */
    public class Billing {
        public static final String CREDIT_CARD_NUMBER = "cc_nbr";
        public static final String CREDIT_CARD_EXPIRATION_MONTH = "cc_expire_month";
        public static final String CREDIT_CARD_EXPIRATION_YEAR = "cc_expire_year";
        public static final String CREDIT_CARD_NAME_ON_CARD = "cc_card_name";
    }

    /**
     * The Class BlueEntity.
     */
    public class BlueEntity {
        /**
         * Root of the entity hierarchy: BlueAuditablePersistenceEntity extends it, and every
         * auditable or deactivatable group reaches ENTITY and ENTITY_TYPE through that chain.
         */
        public static final String ENTITY = "entity";
        public static final String ENTITY_TYPE = "entity_type";
    }

    /**
     * The Class PersistentEntity.
     */
    public class PersistentEntity {
        /**
         * No group in this file extends PersistentEntity, so its keys are reachable only as
         * FieldKeys.PersistentEntity.X. Its "created"/"updated"/"deleted" keys are different
         * strings from BlueAuditablePersistenceEntity's CREATION_TIME and LAST_UPDATED_TIME.
         */
        public static final String PERSISTENT_ENTITY = "persistent_entity";
        public static final String CREATED = "created";
        public static final String UPDATED = "updated";
        public static final String DELETED = "deleted";
        public static final String CREATED_BY = "created_by";
        public static final String UPDATED_BY = "updated_by";
        public static final String DELETED_BY = "deleted_by";
    }

    /**
     * The Class BlueAuditablePersistenceEntity.
     */
    public class BlueAuditablePersistenceEntity extends BlueEntity {

        /**
         * Direct subclasses are BlueDeactivatableEntity, AchievementObjective, AchievementResult,
         * Chart, Dashboard, Metric, Organization, AccountSettings, TimePeriod and
         * TimePeriodDataPointSummary; each of them, and everything below them, inherits these
         * audit keys.
         */
        public static final String BLUE_AUDITABLE_PERSISTENCE_ENTITY = "blue_auditable_persistence_entity";
        public static final String ENTITY_ID = "entity_id";
        public static final String DELETED_BY_USER_ID = "deleted_by_user_id";
        /**
         * The constant is plural but the stored text is singular "entity_tag", unlike
         * AbstractConstants.TAGS ("tags").
         */
        public static final String ENTITY_TAGS = "entity_tag";
        public static final String TAG_ID = "tag_id";
        public static final String TAG_VALUE = "tag_value";
        public static final String LAST_UPDATED_TIME = "last_updated_time";
        public static final String LAST_UPDATED_BY_USER_ID = "last_updated_by_user_id";
        public static final String CREATED_BY_USER = "created_by_user";
        public static final String CREATED_BY_USER_ID = "created_by_user_id";
        public static final String CREATION_TIME = "creation_time";
        /**
         * Redeclares ENTITY_TYPE with the same text as BlueEntity's, so it hides that field; any
         * subclass reference resolves here, and because both hold "entity_type" the result is the
         * same string either way.
         */
        public static final String ENTITY_TYPE = "entity_type";
    }

    /**
     * The Class BlueDeactivatableEntity.
     */
    public class BlueDeactivatableEntity extends BlueAuditablePersistenceEntity {
        /**
         * Direct subclasses are Account, DataSource, SystemDataSource and User, which all gain
         * IS_INACTIVE_BY_SYSTEM along with the auditable keys.
         */
        public static final String BLUE_DEACTIVATABLE_ENTITY = "blue_deactivatable_entity";
        public static final String IS_INACTIVE_BY_SYSTEM = "is_inactive_by_system";
    }

    /**
     * The Class BlueMessage.
     */
    public class BlueMessage {
        /**
         * Message envelope keys, kept short ("mid", "ts", "sig") unlike the snake_case entity
         * keys. USER has the same text as User.USER. Both message direction groups extend this one
         * and share these keys.
         */
        public static final String MESSAGE_ID = "mid";
        public static final String TIMESTAMP = "ts";
        public static final String SIGNATURE = "sig";
        public static final String PAYLOAD = "payload";
        public static final String OPERATION = "operation";
        public static final String PROCESSING_TIME = "processing_time";
        public static final String USER = "user";

    }

    /**
     * The Class BlueMessageClientToServer.
     */
    public class BlueMessageClientToServer extends BlueMessage {
        /**
         * Same "tz" text as AbstractConstants.TZ but written as its own literal, so it does not
         * follow an edit there.
         */
        public static final String TIMEZONEID = "tz";

    }

    /**
     * The Class BlueMessageServerToClient.
     */
    public class BlueMessageServerToClient extends BlueMessage {
        /**
         * Only the server-to-client group declares RESULT; the client-to-server group cannot reach
         * it by inheritance.
         */
        public static final String RESULT = "result";
    }

    /**
     * Extends nothing; CONFIG is the one key here whose text does not start with "blue_server" or
     * "forward".
     */
    public class BlueServer {
        public static final String CONFIG = "config";
        public static final String BLUE_SERVER_VERSION = "blue_server_version";
        public static final String BLUE_SERVER_DEBUG = "blue_server_debug";
        public static final String FORWARD_UNEXPECTED_ERRORS_TO_FATAL_LOGGER = "forward_unexpected_errors_to_fatal_logger";
        public static final String BLUE_SERVER_BUILD_VERSION = "blue_server_build_version";
    }

    public class BlueServerEntity {
        public static final String BLUE_SERVER_ENTITY = "blue_server_entity";
        public static final String BLUE_SERVER_ENTITY_ID = "blue_server_entity_id";
    }

    /**
     * Inherits the auditable keys. IS_ARCHIVED is a reference to AbstractConstants, so it always
     * matches DataSource's literal only while that text is unchanged.
     */
    public class Chart extends BlueAuditablePersistenceEntity {
        public static final String CHART = "chart";
        public static final String CHARTS = "charts";
        public static final String CHART_ID = "chart_id";
        public static final String CHART_TYPE = "chart_type";
        public static final String IS_ARCHIVED = FieldKeys.AbstractConstants.IS_ARCHIVED;
        /**
         * Both default-interval keys drop "time_" from the stored text
         * ("..._default_period_interval_to_display").
         */
        public static final String MINI_CHART_DEFAULT_TIME_PERIOD_INTERVAL_TO_DISPLAY = "mini_chart_default_period_interval_to_display";
        public static final String DETAILED_CHART_DEFAULT_TIME_PERIOD_INTERVAL_TO_DISPLAY = "detailed_chart_default_period_interval_to_display";
        public static final String INCLUDE_CHARTS = "include_charts";
        /**
         * Same text as SystemDataSource.CAN_PERFORM_ON_DEMAND_DATA_REFRESH; the two groups share
         * this key by equal literals.
         */
        public static final String CAN_PERFORM_ON_DEMAND_DATA_REFRESH = "can_perform_on_demand_data_refresh";
    }

    /**
     * Values use "custom_data_source_field" without "account", except the plural list key, whose
     * text keeps "custom_account_data_source_fields".
     */
    public class CustomAccountDataSourceField {
        public static final String CUSTOM_ACCOUNT_DATA_SOURCE_FIELD = "custom_data_source_field";
        public static final String CUSTOM_ACCOUNT_DATA_SOURCE_FIELD_ID = "custom_data_source_field_id";
        public static final String NAME = "name";
        public static final String DATA_TYPE = "data_type";
        public static final String CUSTOM_ACCOUNT_DATA_SOURCE_FIELDS = "custom_account_data_source_fields";
    }

    /**
     * DailySchedule, WeeklySchedule and MonthlySchedule do not extend Schedule, so keys such as
     * RUN_HOURS must be read from FieldKeys.Schedule directly.
     */
    public class DailySchedule {
        public static final String DAILY_SCHEDULE = "daily_schedule";
        public static final String DAILY_SCHEDULE_RUN_DAYS = "daily_schedule_run_days";
    }

    /**
     * NAME and DASHBOARD_NAME are separate keys ("name" versus "dashboard_name"); pick the one
     * that matches the payload being built.
     */
    public class Dashboard extends BlueAuditablePersistenceEntity {
        public static final String DASHBOARD = "dashboard";
        public static final String DASHBOARDS = "dashboards";
        public static final String DASHBOARD_ID = "dashboard_id";
        public static final String NAME = "name";
        public static final String DASHBOARD_NAME = "dashboard_name";
    }


    /**
     * Parallel to AccountActionLogEntry with "dashboard" in place of "account", including the
     * LOG_ENTRIES naming over "dashboard_action_log_entry_id" text.
     */
    public class DashboardActionLogEntry {
        public static final String DASHBOARD_ACTION_LOG = "dashboard_action_log";
        public static final String DASHBOARD_ACTION_LOG_DASHBOARDS = "dashboard_action_log_dashboards";
        public static final String DASHBOARD_LOG_ENTRIES_ENTRY_ID = "dashboard_action_log_entry_id";
    }

    /**
     * Extends nothing. RELATIONSHIP_ID is "relationship_id", a different key from
     * AbstractConstants.RELATIONSHIP.
     */
    public class DashboardChartRelationship {
        public static final String SORT_INDEX = "sort_index";
        public static final String LENGTH = "length";
        public static final String HEIGHT = "height";
        public static final String RELATIONSHIP_ID = "relationship_id";

        public static final String DASHBOARD_CHART_RELATIONSHIP = "dashboard_chart_relationship";
        public static final String DASHBOARD_CHART_RELATIONSHIPS = "dashboard_chart_relationships";
    }

    /**
     * Extends nothing, yet LAST_UPDATED_TIME and LAST_UPDATED_BY_USER_ID hold the same text as
     * BlueAuditablePersistenceEntity's, and the other keys repeat AbstractConstants text; all of
     * these are independent literals.
     */
    public class DataPoint {
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String VALUE = "value";
        public static final String DATA_TYPE = "data_type";
        public static final String TAGS = "tags";
        public static final String DATA_POINTS = "data_points";
        public static final String LAST_UPDATED_TIME = "last_updated_time";
        public static final String LAST_UPDATED_BY_USER_ID = "last_updated_by_user_id";
        public static final String TIMEZONE = "tz";
    }

    /**
     * FULL_APPLICABLE_PARENT_TYPE follows the same "full_" prefix pattern as
     * AbstractConstants.FULL_ENTITY_TYPE; ENTITIES_CHANGED and ENTITIES_DELETED are distinct keys
     * from AbstractConstants.CHANGED and REMOVED.
     */
    public class EntitySync {
        public static final String ENTITIES_CHANGED = "entities_changed";
        public static final String APPLICABLE_PARENT_ENTITY_ID = "applicable_parent_entity_id";
        public static final String APPLICABLE_ENTITY_ASSOCIATIONS = "applicable_entity_associations";
        public static final String ENTITIES_DELETED = "entities_deleted";
        public static final String APPLICABLE_PARENT_TYPE = "applicable_parent_type";
        public static final String FULL_APPLICABLE_PARENT_TYPE = "full_applicable_parent_type";
    }

    /**
     * Inherits the deactivatable and auditable key set. DESCRIPTION and DATA_TYPE repeat
     * AbstractConstants text as literals; TIER has the same "tier" text as
     * SystemDataSourceTier.TIER.
     */
    public class SystemDataSource extends BlueDeactivatableEntity {
        public static final String DATA_TYPE = "data_type";
        public static final String DATA_FLOW_TYPE = "data_flow_type";
        public static final String CAN_PERFORM_ON_DEMAND_DATA_REFRESH = "can_perform_on_demand_data_refresh";
        public static final String SYSTEM_DATA_SOURCE = "system_data_source";
        public static final String SYSTEM_DATA_SOURCES = "system_data_sources";
        public static final String SYSTEM_DATA_SOURCE_ID = "system_data_source_id";
        public static final String PROVIDER_ENUM = "provider_enum";
        public static final String DESCRIPTION = "description";
        public static final String ICON_URI = "icon_uri";
        public static final String ICON_SIZE_ADJUST = "icon_size_adjust";
        public static final String LOGO_URI = "logo_uri";
        public static final String CREDENTIAL_SCHEME = "credential_scheme";
        public static final String FRIENDLY_NAME = "friendly_name";
        /**
         * Stored text is "system_data_sources_enum_name", plural and without "provider", unlike
         * the constant name.
         */
        public static final String SYSTEM_DATA_SOURCE_PROVIDER_ENUM_NAME = "system_data_sources_enum_name";
        public static final String TIER = "tier";
        public static final String DATA_PATH = "data_path";
        public static final String IS_DATA_PATH_REQUIRED = "is_data_path_required";
        public static final String SUPPORTS_DATA_POINTS_PULL_ON_DEMAND = "supports_data_points_pull_on_demand";
        public static final String IS_USER_PERMISSION_POPUP_WINDOW_REQUIRED = "is_user_permission_popup_window_required";
        public static final String SETUP_INSTRUCTIONS = "setup_instructions";
        public static final String SETUP_INSTRUCTIONS_FILE = "setup_instructions_file";
        /**
         * Only three categories have IS_SUPPORTS_PUSHING_* keys here (ADA codes, providers,
         * payment types), while the AVAILABLE_*_QUERY keys below cover five, without the
         * account-list category.
         */
        public static final String IS_SUPPORTS_PUSHING_ADA_CODES = "is_supports_pushing_ada_codes";
        public static final String IS_SUPPORTS_PUSHING_PROVIDERS = "is_supports_pushing_providers";
        public static final String IS_SUPPORTS_PUSHING_PAYMENT_TYPES = "is_supports_pushing_payment_types";
        public static final String AVAILABLE_ADA_CODES_QUERY = "available_ada_codes_query";
        public static final String AVAILABLE_PROVIDERS_QUERY = "available_providers_query";
        public static final String AVAILABLE_PAYMENT_TYPES_QUERY = "available_payment_types_query";
        public static final String AVAILABLE_ADJUSTMENT_TYPES_QUERY = "available_adjustment_types_query";
        public static final String AVAILABLE_TRANSACTION_TYPES_QUERY = "available_transaction_types_query";

        /**
         * Two flag families over the same five categories: IS_INCLUDE_AVAILABLE_*_QUERY ends in
         * "_query", IS_INCLUDE_AVAILABLE_* below does not, so the two sets of keys never overlap.
         */
        public static final String IS_INCLUDE_AVAILABLE_ADA_CODES_QUERY = "is_include_available_ada_codes_query";
        public static final String IS_INCLUDE_AVAILABLE_PROVIDERS_QUERY = "is_include_available_providers_query";
        public static final String IS_INCLUDE_AVAILABLE_PAYMENT_TYPES_QUERY = "is_include_available_payment_types_query";
        public static final String IS_INCLUDE_AVAILABLE_ADJUSTMENT_TYPES_QUERY = "is_include_available_adjustment_types_query";
        public static final String IS_INCLUDE_AVAILABLE_TRANSACTION_TYPES_QUERY = "is_include_available_transaction_types_query";

        public static final String IS_INCLUDE_AVAILABLE_ADA_CODES = "is_include_available_ada_codes";
        public static final String IS_INCLUDE_AVAILABLE_PROVIDERS = "is_include_available_providers";
        public static final String IS_INCLUDE_AVAILABLE_PAYMENT_TYPES = "is_include_available_payment_types";
        public static final String IS_INCLUDE_AVAILABLE_ADJUSTMENT_TYPES = "is_include_available_adjustment_types";
        public static final String IS_INCLUDE_AVAILABLE_TRANSACTION_TYPES = "is_include_available_transaction_types";
        public static final String CHECK_DATABASE_ACCESS_QUERY = "check_database_access_query";
        /**
         * Parallel to SystemDataSourceCategory.SYSTEM_DATA_SOURCE_CATEGORY_VALID_INDUSTRIES; both
         * are separate keys from Account.INDUSTRIES ("industries").
         */
        public static final String SYSTEM_DATA_SOURCE_VALID_INDUSTRIES = "system_data_source_valid_industries";
    }

    /**
     * Values drop "account" from the constant names, consistent with the DataSource and credential
     * groups.
     */
    public class AccountDataSourceConfiguredValueToPrerequisiteMap {
        public static final String ACCOUNT_DATA_SOURCE_CONFIGURED_VALUE_TO_PREREQUISITE_MAP = "data_source_configured_value_to_prerequisite_map";
        public static final String ACCOUNT_DATA_SOURCE_CONFIGURED_VALUE_TO_PREREQUISITE_MAP_ID = "data_source_configured_value_to_prerequisite_map_id";
        public static final String ACCOUNT_DATA_SOURCE_USER_CONFIGURED_PREREQUISITE_ITEM = "data_source_user_configured_prerequisite_item";
        public static final String ACCOUNT_DATA_SOURCE_USER_CONFIGURED_PREREQUISITE_ITEMS = "data_source_user_configured_prerequisite_items";
    }

    /**
     * Same id/key/value shape as the DataSource configured-item keys, but every value begins with
     * "system_", so the two families do not collide.
     */
    public class SystemDataSourceConfiguredItem {
        public static final String SYSTEM_DATA_SOURCE_CONFIGURED_ITEM = "system_data_source_configured_item";
        public static final String SYSTEM_DATA_SOURCE_CONFIGURED_ITEM_ID = "system_data_source_configured_item_id";
        public static final String SYSTEM_DATA_SOURCE_CONFIGURED_ITEM_KEY = "system_data_source_configured_item_key";
        public static final String SYSTEM_DATA_SOURCE_CONFIGURED_ITEM_VALUE = "system_data_source_configured_item_value";
    }

    /**
     * DEFAULT_VALUE and IS_CREDENTIAL are short, generic keys; the remaining four all share the
     * "system_data_source_user_configuration_prerequisite" stem.
     */
    public class SystemDataSourceUserConfigurationPrerequisite {
        public static final String DEFAULT_VALUE = "default_value";
        public static final String IS_CREDENTIAL = "is_credential";
        public static final String SYSTEM_DATA_SOURCE_USER_CONFIGURATION_PREREQUISITE = "system_data_source_user_configuration_prerequisite";
        public static final String SYSTEM_DATA_SOURCE_USER_CONFIGURATION_PREREQUISITE_ID = "system_data_source_user_configuration_prerequisite_id";
        public static final String SYSTEM_DATA_SOURCE_USER_CONFIGURATION_PREREQUISITES = "system_data_source_user_configuration_prerequisites";
        public static final String SYSTEM_DATA_SOURCE_USER_CONFIGURATION_PREREQUISITE_KEY = "system_data_source_user_configuration_prerequisite_key";
    }

    /**
     * Same stem as the prerequisite group plus "_allowed"; the id, key and value keys mirror the
     * configured-item trios above.
     */
    public class SystemDataSourceUserConfigurationPrerequisiteAllowed {
        public static final String SYSTEM_DATA_SOURCE_USER_CONFIGURATION_PREREQUISITE_ALLOWED = "system_data_source_user_configuration_prerequisite_allowed";
        public static final String SYSTEM_DATA_SOURCE_USER_CONFIGURATION_PREREQUISITE_ALLOWED_ITEMS = "system_data_source_user_configuration_prerequisite_allowed_items";
        public static final String SYSTEM_DATA_SOURCE_USER_CONFIGURATION_PREREQUISITE_ALLOWED_VALUE = "system_data_source_user_configuration_prerequisite_allowed_value";
        public static final String SYSTEM_DATA_SOURCE_USER_CONFIGURATION_PREREQUISITE_ALLOWED_ID = "system_data_source_user_configuration_prerequisite_allowed_id";
        public static final String SYSTEM_DATA_SOURCE_USER_CONFIGURATION_PREREQUISITE_ALLOWED_KEY = "system_data_source_user_configuration_prerequisite_allowed_key";
    }

    public class SystemDataSourceUserConfigurationPrerequisiteMap {
        public static final String SYSTEM_DATA_SOURCE_USER_CONFIGURATION_PREREQUISITE_MAP = "system_data_source_user_configuration_prerequisite_map";
    }

    /**
     * NAME repeats AbstractConstants.NAME text, and CATEGORIES is the plural of CATEGORY,
     * following the singular/plural pattern used throughout.
     */
    public class SystemDataSourceCategory {
        public static final String CATEGORY = "category";
        public static final String CATEGORY_ID = "category_id";
        public static final String CATEGORIES = "categories";
        public static final String NAME = "name";
        public static final String SYSTEM_DATA_SOURCE_CATEGORY = "system_data_source_category";
        public static final String SYSTEM_DATA_SOURCE_MAP_TO_CATEGORY = "system_data_source_map_to_category";
        public static final String SYSTEM_DATA_SOURCE_CATEGORY_VALID_INDUSTRIES = "system_data_source_category_valid_industries";
    }

    /**
     * Member keys reuse the plain "id" and "name" text of AbstractConstants, and
     * DATA_PATH_CHILDREN equals MetricFormulaOperator.CHILDREN ("children"); all three are
     * independent literals.
     */
    public class DataSourceDataPuller {
        public static final String DATA_PATH_MEMBER_ID = "id";
        public static final String DATA_PATH_MEMBER_NAME = "name";
        public static final String DATA_PATH_CHILDREN = "children";
    }

    /**
     * Metric.Y_AXIS_GROUP_BY_SYSTEM_DATA_SOURCE_DIMENSION and its _ID key are separate strings
     * from SYSTEM_DATA_SOURCE_DIMENSION here.
     */
    public class SystemDataSourceDimension {
        public static final String DIMENSION = "dimension";
        public static final String DIMENSIONS = "dimensions";
        public static final String DIMENSION_ID = "dimension_id";
        public static final String SYSTEM_DATA_SOURCE_DIMENSION = "system_data_source_dimension";
    }

    /**
     * Extends nothing, so unlike SystemDataSource it has no inherited audit keys. NAME,
     * DESCRIPTION and DATA_TYPE repeat AbstractConstants text, and ACCUMULATION_METHOD equals
     * Metric.ACCUMULATION_METHOD.
     */
    public class SystemDataSourceField {
        public static final String SYSTEM_DATA_SOURCE_FIELD = "system_data_source_field";
        public static final String SYSTEM_DATA_SOURCE_FIELD_ID = "system_data_source_field_id";
        public static final String NAME = "name";
        public static final String API_NAME = "api_name";
        public static final String DESCRIPTION = "description";
        public static final String DATA_TYPE = "data_type";
        public static final String ACCUMULATION_METHOD = "accumulation_method";
        public static final String SYSTEM_DATA_SOURCE_ICON_URI = "system_data_source_icon_uri";
        public static final String SYSTEM_DATA_SOURCE_ICON_SIZE_ADJUST = "system_data_source_icon_size_adjust";
        public static final String SYSTEM_DATA_SOURCE_ADA_CODES = "system_data_source_ada_codes";
        public static final String SYSTEM_DATA_SOURCE_ADJUSTMENT_TYPES = "system_data_source_adjustment_types";
        public static final String SYSTEM_DATA_SOURCE_QUICKBOOKS_ACCOUNTS = "system_data_source_quickbooks_accounts";

        /**
         * Each category here has an "_id" key and a list key; the provider one uses
         * "provider_names", which differs from Provider.AVAILABLE_PROVIDERS and
         * MetricFormulaAccountDataSourceField.PROVIDER_NAME.
         */
        public static final String ADA_CODES_ID = "ada_codes_id";
        public static final String ADA_CODES = "ada_codes";
        public static final String ADJUSTMENT_TYPES_ID = "adjustment_types_id";
        public static final String ADJUSTMENT_TYPES = "adjustment_types";
        public static final String SYSTEM_DATA_SOURCE_PROVIDER_NAMES = "system_data_source_provider_names";
        public static final String PROVIDER_NAMES_ID = "provider_names_id";
        public static final String PROVIDER_NAMES = "provider_names";
        public static final String PAYMENT_TYPES_ID = "payment_types_id";
        public static final String PAYMENT_TYPES = "payment_types";
        public static final String QUICKBOOKS_ACCOUNTS_ID = "quickbooks_accounts_id";
        public static final String QUICKBOOKS_ACCOUNTS = "quickbooks_accounts";
        public static final String TRANSACTION_TYPES = "transaction_types";
        /**
         * Six IS_CAN_CUSTOMIZE_* flags, one per category, matching the six IS_*_ARE_REQUIRED flags
         * below.
         */
        public static final String IS_CAN_CUSTOMIZE_ADA_CODES = "is_can_customize_ada_codes";
        public static final String IS_CAN_CUSTOMIZE_PROVIDER_NAMES = "is_can_customize_provider_names";
        public static final String IS_CAN_CUSTOMIZE_PAYMENT_TYPES = "is_can_customize_payment_types";
        public static final String IS_CAN_CUSTOMIZE_ADJUSTMENT_TYPES = "is_can_customize_adjustment_types";
        public static final String IS_CAN_CUSTOMIZE_TRANSACTION_TYPES = "is_can_customize_transaction_types";
        public static final String IS_CAN_CUSTOMIZE_QUICKBOOKS_ACCOUNTS = "is_can_customize_quickbooks_accounts";
        public static final String DISPLAY_SORT_ORDER = "display_sort_order";
        /**
         * The field-specific-info element keys form an id/key/value trio like the configured-item
         * groups elsewhere.
         */
        public static final String SYSTEM_DATA_SOURCE_FIELD_SPECIFIC_INFO = "system_data_source_field_specific_info";
        public static final String FIELD_SPECIFIC_INFO_ELEMENT_ID = "field_specific_info_element_id";
        public static final String FIELD_SPECIFIC_INFO_ELEMENT_KEY = "field_specific_info_element_key";
        public static final String FIELD_SPECIFIC_INFO_ELEMENT_VALUE = "field_specific_info_element_value";
        public static final String IS_ADA_CODES_ARE_REQUIRED = "is_ada_codes_are_required";
        public static final String IS_PROVIDERS_ARE_REQUIRED = "is_providers_are_required";
        public static final String IS_PAYMENT_TYPES_ARE_REQUIRED = "is_payment_types_are_required";
        public static final String IS_ADJUSTMENT_TYPES_ARE_REQUIRED = "is_adjustment_types_are_required";
        public static final String IS_TRANSACTION_TYPES_ARE_REQUIRED = "is_transaction_types_are_required";
        public static final String IS_QUICKBOOKS_ACCOUNTS_ARE_REQUIRED = "is_quickbooks_accounts_are_required";
        /**
         * HISTORICAL_PULL_INTERVAL sits beside four IS_SUPPORTS_* flags, one each for hourly,
         * daily, weekly and monthly.
         */
        public static final String HISTORICAL_PULL_INTERVAL = "historical_pull_interval";
        public static final String IS_SUPPORTS_HOURLY = "is_supports_hourly";
        public static final String IS_SUPPORTS_DAILY = "is_supports_daily";
        public static final String IS_SUPPORTS_WEEKLY = "is_supports_weekly";
        public static final String IS_SUPPORTS_MONTHLY = "is_supports_monthly";
    }

    /**
     * Extends nothing; SQL_CONFIG is the only key here besides the group's own name.
     */
    public class SystemDataSourceFieldSQLObtained {
        public static final String SYSTEM_DATA_SOURCE_FIELD_SQL_OBTAINED = "system_data_source_field_sql_obtained";
        public static final String SQL_CONFIG = "sql_config";
    }

    /**
     * TIER and NAME repeat text used elsewhere ("tier" in SystemDataSource, "name" in
     * AbstractConstants) as separate literals.
     */
    public class SystemDataSourceTier {
        public static final String TIER = "tier";
        public static final String SYSTEM_DATA_SOURCE_TIER = "system_data_source_tier";
        public static final String SYSTEM_DATA_SOURCE_TIER_ID = "system_data_source_tier_id";
        public static final String NAME = "name";
    }

    /**
     * TIMEZONE is a reference to AbstractConstants.TZ, so it stays "tz" in step with that
     * constant.
     */
    public class DayOfPoints {
        public static final String DAY_OF_POINTS = "day_of_points";
        public static final String DAY_OF_POINTS_ID = "day_of_points_id";

        public static final String TIMEZONE = FieldKeys.AbstractConstants.TZ;
    }

    /**
     * Actual and simulated values each have sum, average and most-recent keys, all starting
     * "period_accumulation_"; ACTUAL_VALUE equals AbstractUnitOfPoints.ACTUAL_VALUE text.
     */
    public class DataPointBucketDisplayData {
        public static final String BUCKET_START_TIME = "bucket_start_time";
        public static final String NUM_ACTUAL_RECORDS_IN_BUCKET = "num_actual_records_in_bucket";
        public static final String IS_DATA_INCOMPLETE = "is_data_incomplete";
        public static final String COUNT_INCLUDED_DATAPOINTS = "count_included_datapoints";
        public static final String ACTUAL_VALUE = "actual_value";
        public static final String ACCUMULATION = "accumulation";
        public static final String TIMESTAMP = "timestamp";

        public static final String PERIOD_ACCUMULATION_ACTUAL_SUM = "period_accumulation_actual_sum";
        public static final String PERIOD_ACCUMULATION_ACTUAL_AVERAGE = "period_accumulation_actual_average";
        public static final String PERIOD_ACCUMULATION_ACTUAL_MOST_RECENT = "period_accumulation_actual_most_recent";
        public static final String SIMULATED_VALUE = "simulated_value";
        public static final String PERIOD_ACCUMULATION_SIMULATED_SUM = "period_accumulation_simulated_sum";
        public static final String PERIOD_ACCUMULATION_SIMULATED_AVERAGE = "period_accumulation_simulated_average";
        public static final String PERIOD_ACCUMULATION_SIMULATED_MOST_RECENT = "period_accumulation_simulated_most_recent";
    }

    /**
     * DATA_PUSHER_VERSION has the same text as DataSource.DATA_PUSHER_VERSION, and VERSION the
     * same as AbstractConstants.VERSION, both as separate literals.
     */
    public class DataPusherVersionRecord {
        public static final String DATA_PUSHER_VERSION = "data_pusher_version";
        public static final String VERSION = "version";
    }

    /**
     * Extends nothing; PERMISSION_ID is the shared AbstractConstants reference used by all three
     * permission groups.
     */
    public class UserAccountPermission {
        public static final String USER_ACCOUNT_PERMISSION = "user_account_permission";
        public static final String PERMISSION_ID = FieldKeys.AbstractConstants.PERMISSION_ID;
        public static final String IS_ADMIN = "is_admin";
        public static final String IS_ACCEPTED = "is_accepted";
        /**
         * Same "is_can_push_data_points" text as UserMetricPermission.IS_CAN_PUSH_DATA_POINTS.
         */
        public static final String IS_CAN_PUSH_DATA_POINTS = "is_can_push_data_points";
        public static final String IS_CAN_VIEW_ALL_METRICS_IN_ACCOUNT = "is_can_view_all_metrics_in_account";
        public static final String USER_ACCOUNT_TITLE = "user_account_title";
        public static final String IS_OWNER = "is_owner";
    }

    public class UserDashboardPermission {
        public static final String USER_DASHBOARD_PERMISSION = "user_dashboard_permission";
        public static final String PERMISSION_ID = FieldKeys.AbstractConstants.PERMISSION_ID;
        public static final String IS_CAN_VIEW_DASHBOARD = "is_can_view_dashboard";
    }

    public class UserMetricPermission {
        public static final String USER_METRIC_PERMISSION = "user_metric_permission";
        public static final String PERMISSION_ID = FieldKeys.AbstractConstants.PERMISSION_ID;
        public static final String IS_CAN_VIEW = "is_can_view";
        public static final String IS_CAN_ADD_TO_REPORTS = "is_can_add_to_reports";
        public static final String IS_CAN_SET_GOALS = "is_can_set_goals";
        public static final String IS_CAN_MANAGE_GOALS = "is_can_manage_goals";
        public static final String IS_CAN_PUSH_DATA_POINTS = "is_can_push_data_points";
    }

    /**
     * CHART_TYPE refers to Chart.CHART_TYPE, so it follows any change made in Chart.
     */
    public class UserDashboardMetricView {
        public static final String USER_DASHBOARD_METRIC_VIEW = "user_dashboard_metric_view";
        public static final String IS_METRIC_DELETED = "is_metric_deleted";
        public static final String CHART_TYPE = Chart.CHART_TYPE;
    }

    /**
     * LAST_SENT is a separate key from the LAST_SENT_FOR_GOAL_PERIOD_ID keys of the goal alert
     * groups.
     */
    public class EndUserMetricAlert {
        public static final String END_USER_METRIC_ALERT = "end_user_metric_alert";
        public static final String END_USER_METRIC_ALERT_ID = "end_user_metric_alert_id";
        public static final String LAST_SENT = "last_sent";
        public static final String ALERT_TYPE = "alert_type";

    }

    public class EndUserMetricAlertSettings {
        public static final String END_USER_METRIC_ALERT_SETTINGS = "end_user_metric_alert_settings";
        public static final String END_USER_METRIC_ALERT_SETTINGS_ID = "end_user_metric_alert_settings_id";

        /**
         * GOAL_ACCOMPLISHED_ALERT equals GoalAccomplishedAlert.GOAL_ACCOMPLISHED_ALERT, while the
         * other three settings keys are plural and so differ from the singular alert-name keys of
         * their groups.
         */
        public static final String GOAL_ACCOMPLISHED_ALERT = "goal_accomplished_alert";
        public static final String GOAL_TREND_ALERTS = "goal_trend_alerts";
        public static final String THRESHOLD_PASSED_ALERTS = "threshold_passed_alerts";
        public static final String STATUS_UPDATE_ALERTS = "status_update_alerts";

        public static final String IS_ALERTS_DISABLED = "is_alerts_disabled";
        public static final String END_USER_METRIC_ALERT_SETTINGS_LIST = "end_user_metric_alert_settings_list";
    }

    /**
     * Chain is FullEndUser, AbstractEndUser, User, BlueDeactivatableEntity,
     * BlueAuditablePersistenceEntity, BlueEntity, so every key from those groups is reachable
     * here.
     */
    public class FullEndUser extends AbstractEndUser {
        public static final String FULL_END_USER = "full_end_user";
        /**
         * These keys differ from the inherited User.ACCOUNTS_PURCHASED, User.BILLING_CONTACT_ID
         * and User.IS_ACCEPTED_TERMS, and both versions are visible through FullEndUser, so choose
         * the one matching the payload.
         */
        public static final String NUMBER_OF_ACCOUNTS_PURCHASED = "number_of_accounts_purchased";
        public static final String NUMBER_OF_AVAILABLE_ACCOUNTS = "number_of_available_accounts";
        public static final String NUMBER_OF_ACTIVE_ACCOUNTS = "number_of_active_accounts";
        public static final String BILLING_SYSTEM_CONTACT_ID = "billing_system_contact_id";
        public static final String IS_PROFILE_SET = "is_profile_set";
        public static final String IS_ACCEPTED_TERMS_AND_CONDITIONS = "is_accepted_terms_and_conditions";

    }

    /**
     * Extends nothing, unlike AbstractEndUser, so no User keys are reachable through this group.
     */
    public class EndUser {
        public static final String END_USER = "end_user";

    }

    public class GetEndUsersForAccount {
        public static final String FULL_END_USERS_ONLY = "full_end_users_only";
    }

    /**
     * Extends Metric, so it inherits every Metric key and, through Metric, the auditable and base
     * entity keys.
     */
    public class GoalBasedMetric extends Metric {
        public static final String NEXT_GOAL_PERIOD_START_TIME = "next_goal_period_start_time";
        public static final String CUSTOM_GOAL_PERIOD_INTERVAL = "custom_goal_period_interval";
        public static final String CURRENT_GOAL_PERIOD = "current_goal_period";

        public static final String SUCCESS_DIRECTION = "success_direction";
        public static final String MIN_GOAL_VALUE = "min_goal_value";
        public static final String MAX_GOAL_VALUE = "max_goal_value";
        /**
         * The three threshold keys hold the same text as GoalPeriodResult's IN_THE_*_THRESHOLD
         * constants; the "_value" variants there append "_value".
         */
        public static final String IN_THE_BLUE_THRESHOLD_PERCENT_OF_GOAL = "in_the_blue_threshold_percent_of_goal";
        public static final String IN_THE_GREEN_THRESHOLD_PERCENT_OF_GOAL = "in_the_green_threshold_percent_of_goal";
        public static final String IN_THE_YELLOW_THRESHOLD_PERCENT_OF_GOAL = "in_the_yellow_threshold_percent_of_goal";
        public static final String CONSECUTIVE_OVER_PERFORMANCE = "consecutive_overperformance";
        public static final String CONSECUTIVE_UNDER_PERFORMANCE = "consecutive_underperformance";
        public static final String IMMEDIATE_NOTIFICATION_OF_FAILING_THRESHOLD = "immediate_notification_of_failing_threshold";

        public static final String RECENT_GOAL_PERIODS = "recent_goal_periods";
        public static final String GOAL_BASED_METRIC = "goal_based_metric";
        public static final String FINAL_ACCUMULATION_VALUE = "final_accumulation_value";
        public static final String METRIC_GOAL_PERIOD_RESULTS_RELATIONSHIPS = "metric_goal_period_results_relationships";
        public static final String GOAL_BASED_METRIC_ID = "goal_based_metric_id";
        /**
         * Same text as Account.IS_COPY_GOALS_FROM_PREVIOUS_PERIOD; both constants name one key.
         */
        public static final String IS_COPY_GOAL_FROM_PREVIOUS_PERIOD = "is_copy_goal_from_previous_period";
    }

    /**
     * GOAL equals GoalPeriod.GOAL ("goal"), while GOAL_VALUE is a separate key.
     */
    public class GoalBasedObjective extends AchievementObjective {
        public static final String GOAL_BASED_OBJECTIVE = "goal_based_objective";
        public static final String GOAL_BASED_OBJECTIVE_ID = "goal_based_objective_id";
        public static final String GOAL = "goal";
        public static final String GOAL_VALUE = "goal_value";
    }

    public class GoalBasedAchievementResult extends AchievementResult {
        public static final String GOAL_BASED_ACHIEVEMENT_RESULT = "goal_based_achievement_result";
        public static final String GOAL_BASED_ACHIEVEMENT_RESULT_ID = "goal_based_achievement_result_id";
    }

    /**
     * Extends TimePeriod, so it reaches TIME_PERIOD, START, END and the auditable keys;
     * GoalPeriodResult extends this group in turn.
     */
    public class GoalPeriod extends TimePeriod {
        public static final String GOAL = "goal";
        public static final String GOAL_PERIOD = "goal_period";
        public static final String GOAL_PERIOD_ID = "goal_period_id";
        public static final String IS_GOAL_PERIOD = "is_goal_period";
        public static final String GOAL_PERIODS = "goal_periods";
        public static final String GOAL_PERIOD_INTERVAL = "goal_period_interval";
    }

    /**
     * Its chain runs through GoalPeriod and TimePeriod but not TimePeriodResult, so
     * IS_RESULT_SIMULATED is not reachable here, while its FINAL_ACCUMULATION_* keys hold the same
     * text as TimePeriodResult's.
     */
    public class GoalPeriodResult extends GoalPeriod {
        public static final String GOAL_PERIOD_RESULT = "goal_period_result";
        public static final String HAS_GOAL_BEEN_SET = "has_goal_been_set";
        public static final String ACHIEVEMENT_ZONE = "achievement_zone";
        public static final String FINAL_ACCUMULATION_ACTUAL_VALUE = "final_accumulation_actual_value";
        public static final String FINAL_ACCUMULATION_SIMULATED_VALUE = "final_accumulation_simulated_value";
        public static final String IS_GOAL_PERIOD_RESULT = "is_goal_period_result";
        public static final String IS_GOAL_PERIOD_RESULT_SIMULATED = "is_goal_period_result_simulated";
        /**
         * Each zone has a key whose text equals GoalBasedMetric's percent-of-goal key and a
         * "_value" variant; for example "in_the_blue_threshold_percent_of_goal" and
         * "in_the_blue_threshold_percent_of_goal_value".
         */
        public static final String IN_THE_BLUE_THRESHOLD = "in_the_blue_threshold_percent_of_goal";
        public static final String IN_THE_BLUE_THRESHOLD_VALUE = "in_the_blue_threshold_percent_of_goal_value";
        public static final String IN_THE_GREEN_THRESHOLD = "in_the_green_threshold_percent_of_goal";
        public static final String IN_THE_GREEN_THRESHOLD_VALUE = "in_the_green_threshold_percent_of_goal_value";
        public static final String IN_THE_YELLOW_THRESHOLD = "in_the_yellow_threshold_percent_of_goal";
        public static final String IN_THE_YELLOW_THRESHOLD_VALUE = "in_the_yellow_threshold_percent_of_goal_value";

        /**
         * Repeated from GoalBasedMetric as literals, since GoalPeriodResult does not extend that
         * group.
         */
        public static final String CONSECUTIVE_OVER_PERFORMANCE = "consecutive_overperformance";
        public static final String CONSECUTIVE_UNDER_PERFORMANCE = "consecutive_underperformance";
        public static final String IMMEDIATE_NOTIFICATION_OF_FAILING_THRESHOLD = "immediate_notification_of_failing_threshold";
    }

    /**
     * LAST_SENT_FOR_GOAL_PERIOD_ID has the same text in this group and in GoalTrendAlert.
     */
    public class GoalAccomplishedAlert {
        public static final String GOAL_ACCOMPLISHED_ALERT = "goal_accomplished_alert";
        public static final String LAST_SENT_FOR_GOAL_PERIOD_ID = "last_sent_for_goal_period_id";
        public static final String GOAL_ACCOMPLISHED_ALERT_ID = "goal_accomplished_alert_id";
    }

    /**
     * Thresholds and zone counts each have a list key and an id key, both prefixed "goal_trend_".
     */
    public class GoalTrendAlert {
        public static final String GOAL_TREND_ALERT = "goal_trend_alert";
        public static final String COUNT_CONSECUTIVE_PERIODS = "count_consecutive_periods";
        public static final String LAST_SENT_FOR_GOAL_PERIOD_ID = "last_sent_for_goal_period_id";
        public static final String ACTIVE_ZONES = "active_zones";
        public static final String GOAL_TREND_ALERT_ID = "goal_trend_alert_id";
        public static final String GOAL_TREND_THRESHOLDS = "goal_trend_thresholds";
        public static final String GOAL_TREND_THRESHOLD_ID = "goal_trend_threshold_id";
        public static final String GOAL_TREND_ALERT_ZONE_COUNT = "goal_trend_alert_zone_count";
        public static final String GOAL_TREND_ALERT_ZONE_COUNT_ID = "goal_trend_alert_zone_count_id";
    }

    public class GoogleAnalyticsDatasource {
        /**
         * A single key and no superclass, like the other one-key *Datasource groups in this file.
         */
        public static final String GOOGLE_ANALYTICS_DATASOURCE = "google_analytics_datasource";
    }

    /**
     * Inherits everything AbstractEndUser offers, adding only its own name key, as PendingEndUser
     * and RobotUser do.
     */
    public class GuestEndUser extends AbstractEndUser {
        public static final String GUEST_END_USER = "guest_end_user";
    }

    /**
     * Stored text "installed_pusher_data_source" drops "account"; the configuration id, key and
     * value keys are generic ("configuration_id" and so on).
     */
    public class InstalledPusherAccountDataSource {
        public static final String INSTALLED_PUSHER_ACCOUNT_DATA_SOURCE = "installed_pusher_data_source";
        public static final String PUSHER_CONFIGURATIONS = "installed_pusher_data_source_configurations";
        public static final String PUSHER_CONFIGURATION_ID = "configuration_id";
        public static final String PUSHER_CONFIGURATION_KEY = "configuration_key";
        public static final String PUSHER_CONFIGURATION_VALUE = "configuration_value";
    }

    /**
     * Extends nothing; both keys start with "jdbc_", matching the constant names.
     */
    public class JDBC {

        public static final String JDBC_DRIVER_CLASS_NAME = "jdbc_driver_class_name";
        public static final String JDBC_DATABASE_PROTOCOL = "jdbc_database_protocol";
    }

    /**
     * USERNAME and PASSWORD hold the same text as User.USERNAME and User.PASSWORD, so the key
     * alone does not tell these groups apart.
     */
    public class JDBCConnectionParameters {
        public static final String JDBC_CONNECTION_PARAMETERS = "jdbc_connection_parameters";
        public static final String HOSTNAME = "hostname";
        public static final String PORT = "port";
        public static final String DATABASE_NAME = "database_name";
        public static final String USERNAME = "username";
        public static final String PASSWORD = "password";
        public static final String JDBC_CONNECTION_PARAMETERS_ID = "jdbc_connection_parameters_id";
    }

    /**
     * ENTRY_TIMESTAMP is stored as "entry_ts", and ACTION_LOG and ENTRY_ID equal ActionLogEntry's
     * keys.
     */
    public class LogEntry {
        public static final String ACTION = "action";
        public static final String LOG = "log";
        public static final String ACTION_LOG = "action_log";
        public static final String ENTRY = "entry";
        public static final String ENTRY_ID = "entry_id";
        public static final String LOG_LEVEL = "log_level";
        public static final String PAYLOAD_TYPE = "payload_type";
        public static final String MESSAGE = "message";
        public static final String RAW_REQUEST = "raw_request";
        public static final String ENTRY_TIMESTAMP = "entry_ts";
        public static final String NUMBER_OF_MOST_RECENT_LINES = "number_of_most_recent_lines";
        public static final String RAW_LINES = "raw_lines";
        public static final String LOG_FILE_SHORT_NAME = "log_file_short_name";
    }

    /**
     * FIELD_NAME is a separate key from AutomaticMetricFormulaField.DATA_PROVIDER_FIELD_API_NAME.
     */
    public class ManualMetricFormulaField {
        public static final String FIELD_NAME = "field_name";
    }

    /**
     * Inherits the auditable keys; GoalBasedMetric extends this group. FORMULA equals
     * MetricFormula.FORMULA, DATA_POINTS equals DataPoint.DATA_POINTS, and ACCOUNT_ID equals
     * Account.ACCOUNT_ID, all as separate literals.
     */
    public class Metric extends BlueAuditablePersistenceEntity {
        public static final String METRIC = "metric";
        public static final String METRICS = "metrics";
        public static final String METRIC_ID = "metric_id";
        public static final String METRIC_IDS = "metric_ids";
        public static final String NAME = "name";
        public static final String NUM_DECIMAL_POINTS_TO_DISPLAY = "num_decimal_points_to_display";
        public static final String ACCUMULATION_METHOD = "accumulation_method";
        public static final String NOTATION = "notation";
        public static final String NUMERICAL_TYPE = "numerical_type";
        public static final String Y_AXIS_GROUP_BY = "y_axis_group_by";
        public static final String Y_AXIS_GROUP_BY_SYSTEM_DATA_SOURCE_DIMENSION = "y_axis_group_by_system_data_source_dimension";
        public static final String Y_AXIS_GROUP_BY_SYSTEM_DATA_SOURCE_DIMENSION_ID = "y_axis_group_by_system_data_source_dimension_id";
        public static final String IS_USE_TIME_AS_Y_AXIS_GROUP_BY = "is_use_time_as_y_axis_group_by";
        public static final String IS_ARCHIVED = FieldKeys.AbstractConstants.IS_ARCHIVED;
        public static final String IS_DATA_TIMED_OUT = "is_data_timed_out";
        public static final String FORMULA = "formula";
        public static final String DATA_POINTS = "data_points";
        public static final String MAX_COUNT_GOAL_PERIODS_IN_RESPONSE = "max_count_goal_periods_in_response";
        public static final String METRICS_CHARTS = "metrics_charts";
        public static final String IS_INCLUDE_CHARTS = "is_include_charts";
        public static final String TIMEZONE_TO_DISPLAY = "timezone_to_display";
        /**
         * These first-day keys are separate strings from AccountSettings.FIRST_DAY_OF_WEEK and
         * FIRST_DAY_FISCAL_YEAR.
         */
        public static final String DAY_THAT_IS_CONSIDERED_FIRST_DAY_OF_WEEK = "day_that_is_considered_first_day_of_week";
        public static final String DAY_THAT_IS_CONSIDERED_FIRST_DAY_OF_MONTH = "day_that_is_considered_first_day_of_month";
        public static final String NUM_DAYS_INTO_A_QUARTER_THAT_IS_CONSIDERED_FIRST_DAY_OF_QUARTER = "num_days_into_a_quarter_that_is_considered_first_day_of_quarter";
        public static final String DAY_THAT_IS_CONSIDERED_FIRST_DAY_OF_YEAR = "day_that_is_considered_first_day_of_year";
        public static final String IS_Y_AXIS_REVERSED = "is_y_axis_reversed";
        public static final String IS_SIMULATION_ALLOWED_TO_CROSS_THE_ZERO_BOUNDARY = "is_simulation_allowed_to_cross_the_zero_boundary";
        public static final String OLDEST_COMMUNICATION_TIME_FROM_DATA_SOURCE_FIELDS = "oldest_communication_time_from_data_source_fields";
        public static final String METRIC_DATA_STATUS = "metric_data_status";
        public static final String ASSIGNEE = "assignee";
        public static final String ASSIGNEE_ID = "assignee_id";
        public static final String IS_INCLUDE_DELETED_METRICS = "is_include_deleted_metrics";
        public static final String IS_INCLUDE_ARCHIVED_METRICS = "is_include_archived_metrics";
        /**
         * Same text as Payloads.INCLUDE_METRICS, while IS_INCLUDE_ARCHIVED_METRICS above carries
         * an "is_" prefix that Payloads.INCLUDE_ARCHIVED_METRICS lacks.
         */
        public static final String INCLUDE_METRICS = "include_metrics";
        public static final String CONSECUTIVE_LONG_LOAD_TIMEOUTS = "consecutive_long_load_timeouts";
        public static final String IS_INVERSE = "is_inverse";
        public static final String TZ = AbstractConstants.TZ;
        public static final String ACCOUNT_ID = "account_id";
    }

    /**
     * FORMULA equals Metric.FORMULA text; FORMULA_ROOT is a separate key.
     */
    public class MetricFormula {
        public static final String FORMULA = "formula";
        public static final String METRIC_FORMULA = "metric_formula";
        public static final String METRIC_FORMULA_ID = "metric_formula_id";
        public static final String FORMULA_ROOT = "formula_root";
    }

    /**
     * Values say "data_source_field" without "account".
     * LAST_TIME_OF_REQUEST_FOR_UPDATED_DATA_POINTS shares its text with AutomaticDatasource.
     */
    public class MetricFormulaAccountDataSourceField {
        public static final String LAST_TIME_DATA_POINTS_UPDATED = "last_time_data_points_updated";
        public static final String LAST_TIME_OF_REQUEST_FOR_UPDATED_DATA_POINTS = "last_time_of_request_for_updated_data_points";
        public static final String METRIC_FORMULA_ACCOUNT_DATA_SOURCE_FIELD = "metric_formula_data_source_field";
        public static final String METRIC_FORMULA_ACCOUNT_DATA_SOURCE_FIELDS = "metric_formula_data_source_fields";
        public static final String METRIC_FORMULA_ACCOUNT_DATA_SOURCE_FIELD_ID = "metric_formula_data_source_field_id";
        public static final String ADA_CODES_FOR_METRIC_FORMULA_FIELDS = "ada_codes_form_metric_formula_fields";
        public static final String METRIC_FORMULA_ADA_CODE_RELATIONSHIP = "metric_formula_ada_code_relationship";
        public static final String METRIC_FORMULA_PROVIDER_RELATIONSHIP = "metric_formula_provider_relationship";
        public static final String METRIC_FORMULA_PAYMENT_TYPE_RELATIONSHIP = "metric_formula_payment_type_relationship";
        public static final String METRIC_FORMULA_QUICKBOOKS_ACCOUNT_RELATIONSHIP = "metric_formula_quickbooks_account_relationship";
        public static final String METRIC_FORMULA_ADJUSTMENT_TYPE_RELATIONSHIP = "metric_formula_adjustment_type_relationship";
        public static final String METRIC_FORMULA_TRANSACTION_TYPE_RELATIONSHIP = "metric_formula_transaction_type_relationship";
        /**
         * ADA_CODE_ID equals ADACode.ADA_CODE_ID, and QUICKBOOKS_ACCOUNT_ID below equals
         * QuickBooksAccount.QUICKBOOKS_ACCOUNT_ID; each pair is two literals for one key.
         */
        public static final String ADA_CODE_ID = "ada_code_id";
        public static final String ADA_CODE_KEY = "ada_code_key";
        public static final String ADA_CODE = "ada_code";
        public static final String PROVIDER_NAME_ID = "provider_name_id";
        public static final String PROVIDER_NAME = "provider_name";
        public static final String DATA_PATH_OPTION = "data_path_option";
        public static final String ADA_CODE_LIST = "ada_code_list";
        public static final String PROVIDER_LIST = "provider_list";
        public static final String PAYMENT_TYPE_LIST = "payment_type_list";
        public static final String ADJUSTMENT_TYPE_LIST = "adjustment_type_list";
        public static final String TRANSACTION_TYPE_LIST = "transaction_type_list";
        public static final String QUICKBOOKS_ACCOUNT = "quickbooks_account";
        public static final String QUICKBOOKS_ACCOUNT_ID = "quickbooks_account_id";
        public static final String QUICKBOOKS_ACCOUNT_LIST = "quickbooks_account_list";
    }

    /**
     * TYPE refers to AbstractConstants.TYPE, while FIELD repeats AbstractConstants.FIELD as a
     * literal.
     */
    public class MetricFormulaMember {
        public static final String FIELD = "field";
        public static final String MEMBER = "member";
        public static final String TYPE = AbstractConstants.TYPE;
        public static final String METRIC_FORMULA_MEMBER = "metric_formula_member";
        public static final String METRIC_FORMULA_MEMBER_ID = "metric_formula_member_id";
        public static final String METRIC_FORMULA_MEMBER_IDS = "metric_formula_member_ids";
    }

    public class MetricFormulaConstant {
        public static final String CONSTANT = "constant";
        public static final String VALUE = "value";
        public static final String METRIC_FORMULA_CONSTANT = "metric_formula_constant";
    }

    public class MetricFormulaOperand {
        public static final String OPERAND = "operand";
        public static final String METRIC_FORMULA_OPERAND = "metric_formula_operand";
    }


    /**
     * The operator and child member-id keys end in "metric_formula_member_id", matching
     * MetricFormulaMember.METRIC_FORMULA_MEMBER_ID text.
     */
    public class MetricFormulaOperator {
        public static final String OPERATOR = "operator";
        public static final String CHILD = "child";
        public static final String CHILDREN = "children";
        public static final String OPERATOR_FORMULA_MEMBER_ID = "operator_metric_formula_member_id";
        public static final String CHILD_FORMULA_MEMBER_ID = "child_metric_formula_member_id";
        public static final String METRIC_FORMULA_OPERATOR = "metric_formula_operator";
        public static final String METRIC_FORMULA_OPERATOR_CHILD_RELATIONSHIP = "metric_formula_operator_child_relationship";
    }

    /**
     * METRIC_REPORT_INFO_IDS is a separate key from Report.METRIC_REPORT_INFOS.
     */
    public class MetricReportInfo {
        public static final String METRIC_REPORT_INFO_ID = "metric_report_info_id";
        public static final String METRIC_REPORT_INFO = "metric_report_info";
        public static final String PULL_PERIOD = "pull_period";
        public static final String COMPARE_PULL_PERIOD = "compare_pull_period";
        public static final String GROUPING = "grouping";
        public static final String METRIC_REPORT_INFO_IDS = "metric_report_info_ids";
    }

    public class MetricTemplate {
        public static final String METRIC_TEMPLATE = "metric_template";
    }

    /**
     * The leading underscore makes "_id" a different key from AbstractConstants.ID ("id").
     */
    public class MongoKeys {
        public static final String _ID = "_id";
    }

    public class MonthlySchedule {
        /**
         * Upper-case text, unlike "daily_schedule" and "weekly_schedule"; String.equals is case
         * sensitive, so this exact case must be kept.
         */
        public static final String MONTHLY_SCHEDULE = "MONTHLY_SCHEDULE";
        public static final String RUN_DAY_OF_MONTH = "run_day_of_month";
        public static final String IS_OVERRIDE_AND_RUN_ON_LAST_DAY_OF_MONTH = "is_override_and_run_on_last_day_of_month";
    }

    public class OAuthRestfulDatasource {
        public static final String OAUTH_RESTFUL_DATASOURCE = "oauth_restful_datasource";
    }

    /**
     * ACCESS equals AbstractConstants.ACCESS ("access"), held as a separate literal.
     */
    public class OAuthTokenValues {
        public static final String OAUTH_TOKEN_VALUES = "oauth_token_values";
        public static final String TOKEN_ID = "token_id";
        public static final String ACCESS = "access";
        public static final String REFRESH = "refresh";
        public static final String EXPIRES = "expires";
        public static final String TOKEN_TYPE = "token_type";
    }

    public class OpenDentalDatasource {
        public static final String OPEN_DENTAL_DATA_SOURCE = "open_dental_data_source";
    }

    /**
     * Inherits the auditable keys; NAME repeats AbstractConstants.NAME text.
     */
    public class Organization extends BlueAuditablePersistenceEntity {
        public static final String ORGANIZATION = "organization";
        public static final String ORGANIZATION_ID = "organization_id";
        public static final String NAME = "name";
    }

    /**
     * Inherits the auditable keys. SETTINGS equals AbstractConstants.SETTINGS text.
     */
    public class AccountSettings extends BlueAuditablePersistenceEntity {
        public static final String SETTINGS = "settings";
        public static final String ACCOUNT_SETTINGS = "account_settings";
        public static final String ACCOUNT_SETTINGS_ID = "account_settings_id";
        public static final String FIRST_DAY_OF_WEEK = "first_day_of_week";
        public static final String FIRST_DAY_FISCAL_YEAR = "first_day_of_fiscal_year";
        /**
         * Stored text differs from the constant names: "closed_holidays" and, below,
         * "work_week_omitted_days".
         */
        public static final String HOLIDAYS_FOR_WHICH_OFFICE_IS_CLOSED = "closed_holidays";
        public static final String HOLIDAY = "holiday";
        public static final String HOLIDAY_ID = "holiday_id";
        public static final String OMIT_DAYS_FROM_WORK_WEEKS = "work_week_omitted_days";
        public static final String OMIT_DATES_FROM_WORK_YEARS = "omit_dates_from_work_years";
        public static final String WORKDAY = "workday";
        public static final String WORKDAY_ID = "workday_id";
        public static final String DEFAULT_TIMEZONE = "default_timezone";
        public static final String DEFAULT_TIMEZONE_STRING = "default_timezone_string";

        /**
         * Nested inside AccountSettings but not a subclass of it, so outside code reaches only its
         * own four keys, as FieldKeys.AccountSettings.OmittedDate.DATE and the like.
         */
        public class OmittedDate {
            public static final String OMITTED_DATE = "omitted_date";
            public static final String OMITTED_DATE_ID = "omitted_date_id";
            public static final String DATE = "date";
            public static final String REASON = "reason";
        }
    }

    public class PendingEndUser extends AbstractEndUser {
        public static final String PENDING_END_USER = "pending_end_user";
    }

    /**
     * Does not extend Metric, unlike GoalBasedMetric, so no Metric keys are reachable here.
     */
    public class PerformanceRangeMetric {
        public static final String PERFORMANCE_RANGE_METRIC = "performance_range_metric";
        public static final String LOWER_BOUND = "lower_bound";
        public static final String UPPER_BOUND = "upper_bound";
    }

    public class PMSDatasource {
        public static final String PMS_DATASOURCE = "pms_datasource";
    }

    /**
     * OWNER_ID and GENERATION_COMPLETED are separate keys from Account.ACCOUNT_OWNER_ID and
     * DataSource.INSTALLER_GENERATION_COMPLETED.
     */
    public class Report {
        public static final String METRIC_REPORT_INFOS = "metric_report_infos";
        public static final String REPORT_SCHEDULES = "report_schedules";
        public static final String REPORT = "report";
        public static final String REPORT_ID = "report_id";
        public static final String REPORT_RECIPIENTS = "report_recipients";
        public static final String RECIPIENT = "recipient";
        public static final String REPORTS = "reports";
        public static final String OWNER_ID = "owner_id";
        public static final String GENERATION_COMPLETED = "generation_completed";
    }

    public class RestfulDatasource {
        public static final String RESTFUL_DATASOURCE = "restful_datasource";
    }

    public class RobotUser extends AbstractEndUser {
        public static final String ROBOT_USER = "robot_user";
    }

    /**
     * SCHEDULED_ENTITY_ID is a separate key from SchedulableEntity.SCHEDULABLE_ENTITY_ID.
     */
    public class Schedule {
        public static final String SCHEDULE = "schedule";
        public static final String SCHEDULE_ID = "schedule_id";
        public static final String SCHEDULED_ENTITY_ID = "scheduled_entity_id";
        public static final String RUN_HOURS = "run_hours";
        public static final String RUN_MINUTES = "run_minutes";
        public static final String LAST_RUN_TS = "last_run_ts";
        public static final String IS_RECURRING = "is_recurring";
        public static final String IS_PAUSED = "is_paused";
        public static final String SCHEDULE_IDS = "schedule_ids";
        public static final String SCHEDULE_TYPE = "schedule_type";
        public static final String SLIP_MINUTES = "slip_minutes";
        /**
         * Stored text is "scheduled_run", not the constant name.
         */
        public static final String NEXT_RUN_TS = "scheduled_run";
        public static final String NEW_SCHEDULE_TYPE = "new_schedule_type";
    }

    public class SchedulableEntity {
        public static final String SCHEDULABLE_ENTITY = "schedulable_entity";
        public static final String SCHEDULABLE_ENTITY_ID = "schedulable_entity_id";
    }

    public class StatusUpdateAlert {
        public static final String STATUS_UPDATE_ALERT = "status_update_alert";
        public static final String STATUS_UPDATE_ALERT_ID = "status_update_alert_id";
    }

    /**
     * Extends User but not AbstractEndUser, so end-user keys such as ABSTRACT_END_USER are not
     * reachable here; SystemSuperUser extends this group and inherits LEVEL.
     */
    public class SupportUser extends User {
        public static final String SUPPORT_USER = "support_user";
        public static final String LEVEL = "level";
    }

    public class SystemSuperUser extends SupportUser {
        public static final String SYSTEM_SUPER_USER = "system_super_user";
    }

    public class SystemLogEntry {
        public static final String SYSTEM_LOG = "system_log";
    }

    /**
     * START and END are separate keys from AbstractConstants.START_TIME and END_TIME.
     */
    public class TimePeriod extends BlueAuditablePersistenceEntity {
        public static final String TIME_PERIOD = "time_period";
        public static final String TIME_PERIOD_ID = "time_period_id";
        public static final String TIME_PERIODS = "time_periods";
        public static final String TIME_PERIOD_INTERVAL = "time_period_interval";
        public static final String START = "start";
        public static final String END = "end";
    }

    /**
     * Extends TimePeriod and inherits TIME_PERIOD and the auditable keys.
     */
    public class TimePeriodResult extends TimePeriod {
        public static final String TIME_PERIOD_RESULT = "time_period_result";
        public static final String IS_RESULT_SIMULATED = "is_result_simulated";
        public static final String FINAL_ACCUMULATION_ACTUAL_VALUE = "final_accumulation_actual_value";
        public static final String FINAL_ACCUMULATION_SIMULATED_VALUE = "final_accumulation_simulated_value";
        public static final String NUM_ACTUAL_DATA_POINTS = "num_actual_data_points";
        public static final String NUM_SIMULATED_DATA_POINTS = "num_simulated_data_points";
    }

    /**
     * Extends BlueAuditablePersistenceEntity, not TimePeriod, though its FINAL_ACCUMULATION_* and
     * NUM_* keys hold the same text as TimePeriodResult's. Its own key is stored as
     * "time_period_summary".
     */
    public class TimePeriodDataPointSummary extends BlueAuditablePersistenceEntity {
        public static final String TIME_PERIOD_DATA_POINT_SUMMARY = "time_period_summary";
        public static final String TIME_PERIOD_DATA_POINT_SUMMARY_ID = "time_period_summary_id";
        public static final String FINAL_ACCUMULATION_ACTUAL_VALUE = "final_accumulation_actual_value";
        public static final String FINAL_ACCUMULATION_SIMULATED_VALUE = "final_accumulation_simulated_value";
        public static final String NUM_ACTUAL_DATA_POINTS = "num_actual_data_points";
        public static final String NUM_SIMULATED_DATA_POINTS = "num_simulated_data_points";
    }

    public class TimePeriodResultPartial {
        public static final String ASSOCIATED_TIME_PERIOD_ID = "associated_time_period_id";
    }

    /**
     * PERIOD repeats AbstractConstants.PERIOD text ("period") as a separate literal.
     */
    public class ThresholdPassedAlert {
        public static final String PERIOD_FINAL_VALUE = "period_final_value";
        public static final String PASS_DIRECTION = "pass_direction";
        public static final String PERIOD = "period";
        public static final String THRESHOLD = "threshold";
        public static final String THRESHOLD_PASSED_ALERT = "threshold_passed_alert";
        public static final String THRESHOLD_PASSED_ALERT_ID = "threshold_passed_alert_id";
    }

    /**
     * Inherits the deactivatable and auditable keys; AbstractEndUser and SupportUser extend this
     * group. TZ refers to AbstractConstants.TZ.
     */
    public class User extends BlueDeactivatableEntity {
        public static final String USER = "user";
        public static final String USER_ID = "user_id";
        public static final String FIRST_NAME = "first_name";
        public static final String LAST_NAME = "last_name";
        public static final String USERNAME = "username";
        /**
         * SECRET and PASSWORD are different keys, as are FORCE_CHANGE_SECRET and
         * MUST_CHANGE_SECRET.
         */
        public static final String SECRET = "secret";
        public static final String PASSWORD = "password";
        public static final String EMAIL = "email";
        public static final String SECRET_EXPIRATION = "secret_expiration";
        public static final String CELL_PHONE = "cell_phone";
        public static final String FORCE_CHANGE_SECRET = "force_change_secret";
        public static final String USERS = "users";
        public static final String MUST_CHANGE_SECRET = "must_change_secret";
        public static final String IS_ALERTS_VIA_EMAIL = "is_alerts_via_email";
        public static final String IS_ALERTS_VIA_SMS = "is_alerts_via_sms";
        public static final String TZ = AbstractConstants.TZ;
        public static final String BILLING_CONTACT_ID = "billing_contact_id";
        public static final String ACCOUNTS_PURCHASED = "accounts_purchased";
        public static final String IS_ACCEPTED_TERMS = "is_accepted_terms";
    }

    /**
     * SECRET holds the same text as User.SECRET.
     */
    public class UserPastSecret {
        public static final String PAST_SECRET_ID = "past_secret_id";
        public static final String STOPPED_USING_DATE = "stopped_using_date";
        public static final String SECRET = "secret";
        public static final String USER_PAST_SECRET = "user_past_secret";
    }

    public class WeeklySchedule {
        public static final String WEEKLY_SCHEDULE = "weekly_schedule";
        public static final String RUN_DAY_OF_WEEK = "run_day_of_week";
    }

    /**
     * Request option keys. INCLUDE_METRICS equals Metric.INCLUDE_METRICS text, while
     * Chart.INCLUDE_CHARTS and Metric.IS_INCLUDE_CHARTS are separate keys.
     */
    public class Payloads {
        public static final String INCLUDE_ACCOUNT = "include_account";
        public static final String INCLUDE_ACCOUNTS = "include_accounts";
        public static final String INCLUDE_PERMISSIONS_AND_ROLE = "include_permissions_and_role";
        public static final String INCLUDE_DASHBOARDS = "include_dashboards";
        public static final String INCLUDE_METRICS = "include_metrics";
        public static final String INCLUDE_ARCHIVED_METRICS = "include_archived_metrics";
        public static final String INCLUDE_CHARTS_AND_METRICS = "include_charts_and_metrics";
        public static final String INCLUDE_ACCOUNT_USERS = "include_account_users";
        public static final String INCLUDE_DASHBOARD_USERS = "include_dashboard_users";
        public static final String INCLUDE_METRIC_USERS = "include_metric_users";
        public static final String AUTO_GENERATE_CHART = "auto_generate_chart";
        public static final String INVITATION_RESPONSE = "invitation_response";
        public static final String NUM_PREVIOUS_GOAL_PERIODS_TO_INCLUDE = "num_previous_goal_periods_to_include";
        public static final String RESOLVE_REQUESTED_TIME_TO_BEGINNING_OF_WEEK = "resolve_requested_time_to_beginning_of_week";

        public static final String PERCENT_INCREASE_OVER_PREVIOUS_PERIOD_INTERVAL = "percent_increase_over_previous_period_interval";
        /**
         * The zero and null auto-fill keys differ only in "zero"/"null".
         */
        public static final String AUTO_FILL_EMPTY_RECORDS_TO_ZERO_BEFORE_TIME_NOW = "auto_fill_empty_records_to_zero_before_time_now";
        public static final String AUTO_FILL_EMPTY_RECORDS_TO_NULL_BEFORE_TIME_NOW = "auto_fill_empty_records_to_null_before_time_now";
        public static final String SHOW_NULL_VALUE_AS_ZERO = "show_null_value_as_zero";
        public static final String GENERATE_DATA_POINT_SIMULATIONS_FOR_POINTS_NOT_YET_SET = "generate_data_point_simulations_for_points_not_yet_set";
        public static final String GENERATE_GOAL_PERIOD_RESULT_SIMULATIONS_FOR_NON_GOAL_PERIODS = "generate_goal_period_result_simulations_for_non_goal_periods";
        public static final String GENERATE_TIME_PERIOD_RESULT_SIMULATIONS_IF_BASIC_METRIC = "generate_time_period_result_simulations_if_basic_metric";
        public static final String INCLUDE_TIME_PERIOD_RESULT_FOR_ADJUSTED_TIME_RANGE = "include_time_period_result_for_adjusted_time_range";
        public static final String INCLUDE_PARTIAL_GOAL_PERIOD_ACCUMULATIONS = "include_partial_goal_period_accumulations";
        public static final String REQUEST_ACCESS_URI = "request_access_uri";
        public static final String DATA_POINT_BUCKET_GROUPINGS = "data_point_bucket_groupings";
        public static final String ESTIMATED_NUMBER_OF_SECONDS_OFFLINE = "estimated_number_of_seconds_offline";
        public static final String TIME_IN_SECONDS_FOR_KNOWN_MAINTENANCE = "time_in_seconds_for_known_maintenance";
        public static final String TIME_EXPIRED = "time_expired";

    }

    /**
     * ADA_CODE_COLUMN_NAME is camelCase ("adaCode"), unlike the snake_case keys.
     */
    public class ADACode {
        public static final String AVAILABLE_ADA_CODES = "available_ada_codes";
        public static final String CLINIC_ADA_CODE_ID = "clinic_ada_code_id";
        public static final String ADA_CODE_ID = "ada_code_id";
        public static final String ADA_CODE_COLUMN_NAME = "adaCode";
    }

    /**
     * The *_COLUMN_NAME keys are camelCase counterparts of the snake_case keys; SUFFIX and
     * SUFFIX_COLUMN_NAME both hold "suffix".
     */
    public class Provider {
        public static final String AVAILABLE_PROVIDERS = "available_providers";
        public static final String FIRST_NAME = "first_name";
        public static final String MIDDLE_INITIAL = "middle_initial";
        public static final String LAST_NAME = "last_name";
        public static final String SUFFIX = "suffix";
        public static final String CLINIC_PROVIDER_ID = "clinic_provider_id";
        public static final String PROVIDER_ID = "provider_id";
        public static final String PROV_NUM_COLUMN_NAME = "provNum";
        public static final String LNAME_COLUMN_NAME = "lastName";
        public static final String MI_COLUMN_NAME = "middleInitial";
        public static final String FNAME_COLUMN_NAME = "firstName";
        public static final String SUFFIX_COLUMN_NAME = "suffix";
    }

    /**
     * PAYMENT_TYPES equals SystemDataSourceField.PAYMENT_TYPES text, and DISPLAY_NAME equals
     * AbstractConstants.DISPLAY_NAME text.
     */
    public class PaymentType {
        public static final String AVAILABLE_PAYMENT_TYPES = "available_payment_types";
        public static final String PAYMENT_TYPE_ID = "payment_type_id";
        public static final String CLINIC_PAYMENT_TYPE_ID = "clinic_payment_type_id";
        public static final String PAYMENT_TYPE = "payment_type";
        public static final String PAYMENT_TYPES = "payment_types";
        public static final String DISPLAY_NAME = "display_name";
    }

    /**
     * ACCOUNT_ID equals Account.ACCOUNT_ID and Metric.ACCOUNT_ID text, so the key alone cannot
     * tell these apart.
     */
    public class QuickBooksAccount {
        public static final String AVAILABLE_QUICKBOOKS_ACCOUNTS = "available_quickbooks_accounts";
        public static final String QUICKBOOKS_ACCOUNT_ID = "quickbooks_account_id";
        public static final String ACCOUNT_ID = "account_id";
    }

    /**
     * Same shape as PaymentType and TransactionType: an id, a clinic id, an available list, a
     * singular and plural key and a display name.
     */
    public class AdjustmentType {
        public static final String ADJUSTMENT_TYPE_ID = "adjustment_type_id";
        public static final String CLINIC_ADJUSTMENT_TYPE_ID = "clinic_adjustment_type_id";
        public static final String AVAILABLE_ADJUSTMENT_TYPES = "available_adjustment_types";
        public static final String ADJUSTMENT_TYPE = "adjustment_type";
        public static final String ADJUSTMENT_TYPES = "adjustment_types";
        public static final String DISPLAY_NAME = "display_name";
    }

    public class TransactionType {
        public static final String TRANSACTION_TYPE_ID = "transaction_type_id";
        public static final String CLINIC_TRANSACTION_TYPE_ID = "clinic_transaction_type_id";
        public static final String AVAILABLE_TRANSACTION_TYPES = "available_transaction_types";
        public static final String TRANSACTION_TYPE = "transaction_type";
        public static final String TRANSACTION_TYPES = "transaction_types";
        public static final String DISPLAY_NAME = "display_name";
    }

    /**
     * Declares no keys itself; keys live in the two nested groups, read as
     * FieldKeys.Infusionsoft.ContactFields.X and so on.
     */
    public class Infusionsoft {
        public class ContactFields {
            /**
             * Capitalized and underscore-prefixed text, unlike the snake_case keys elsewhere; each
             * value must be kept exactly as written.
             */
            public static final String FIRST_NAME = "FirstName";
            public static final String LAST_NAME = "LastName";
            public static final String EMAIL = "Email";
            public static final String CELL = "Cell";
            public static final String ACCOUNTS_PURCHASED = "_ofOfficesPurchased";
            public static final String USERNAME = "_BlueIQUserName";
            public static final String PASSWORD = "_BlueIQPassword";
        }

        public class CommunicationFields {
            /**
             * AUTHORIZATION matches the HTTP Authorization header name, and most other keys here
             * match OAuth 2.0 parameter names such as access_token, grant_type and redirect_uri.
             */
            public static final String AUTHORIZATION = "Authorization";
            public static final String EXPIRES_IN_SECONDS = "expires_in";
            public static final String ACCESS_TOKEN = "access_token";
            public static final String REFRESH_TOKEN = "refresh_token";
            public static final String CLIENT_SECRET = "client_secret";
            public static final String AUTHORIZATION_CODE = "authorization_code";
            public static final String GRANT_TYPE = "grant_type";
            public static final String ACTION = "action";
            /**
             * ACTION's values: "contactupdate" and "oauth_token_aquire" are text matched exactly,
             * so keep their spelling.
             */
            public static final String CONTACT_UPDATE_ACTION = "contactupdate";
            public static final String OAUTH_TOKEN_AQUIRE_ACTION = "oauth_token_aquire";
            public static final String INFUSIONSOFT_CONTACT_ID = "ID";
            public static final String INFUSIONSOFT_TOKEN = "blueistoken";
            public static final String INFUSIONSOFT = "infusionsoft";
            public static final String CLIENT_ID = "client_id";
            public static final String REDIRECT_URI = "redirect_uri";
            public static final String CODE = "code";
            public static final String RESPONSE_TYPE = "response_type";
            public static final String FULL = "full";
            public static final String SCOPE = "scope";
        }
    }
}
