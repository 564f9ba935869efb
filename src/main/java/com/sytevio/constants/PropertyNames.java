/*
 * Holds property-name strings, grouped in nested classes named after entities. The nested classes
 * extend each other, so a subclass reaches every constant of its ancestors through its own name:
 * Account.ID resolves to BlueEntity's "ID", and Account.deleted_By_User to the audit one. A field
 * declared again in a subclass hides the inherited field of the same name rather than overriding
 * it. The classes have no behaviour and hold only constant variables, which the compiler inlines
 * into each class that reads them.
 */
package com.sytevio.constants;

public class PropertyNames {

	/**
	 * This is a standalone holder. Its isArchived value is repeated in DataSource, Chart,
	 * Dashboard and Metric rather than inherited, because those classes extend a different chain.
	 */
	public class AbstractTerms {
		public final static String is_Archived = "isArchived";
	}
	
	/**
	 * This is the base of MongoAbstractDataPoint, which reaches these five names through
	 * inheritance. Its last_Updated_Time has the same value as the one in
	 * BlueAuditablePersistenceEntity.
	 */
	public class AbstractDataPoint {
		public final static String start_Time = "startTime";
		public final static String end_Time = "endTime";
		public final static String data_Type = "dataType";
		public final static String value = "value";
		public final static String last_Updated_Time = "lastUpdatedTime";
	}

	public class AutomaticMetricFormulaField {
		public final static String datasource = "datasource";
	}

	/**
	 * This is the root of the entity chain. Its entity, ID and entity_ID names are visible through
	 * every class below that extends it directly or indirectly.
	 */
	public class BlueEntity{
		public final static String entity = "entity";
		public final static String ID = "ID";
		public final static String entity_ID = "entityID";
	}
	
	/**
	 * Adds the audit names. Every class below that extends this class, BlueDeactivatableEntity or
	 * one of their subclasses inherits them.
	 */
	public class BlueAuditablePersistenceEntity extends BlueEntity {
		public final static String deleted_By_User = "deletedByUser";
		public final static String last_Updated_Time = "lastUpdatedTime";
		public final static String created_By_User = "createdByUser";
		public final static String creation_Ttime = "creationTime";
	}
	
	/**
	 * Adds one flag name on top of the audit names. Account, SystemDataSource,
	 * SystemDataSourceUserConfigurationPrerequisite and the User chain build on it.
	 */
	public class BlueDeactivatableEntity extends BlueAuditablePersistenceEntity{
		public final static String is_Inactive_By_System = "isInactiveBySystem";
	}
	
	public class Account extends BlueDeactivatableEntity {
		public final static String account = "account";
		/**
		 * This has the same value as the inherited entity_ID, so Account.account_ID and
		 * Account.entity_ID yield the same string. Chart, Dashboard and Metric follow the same
		 * pattern with their own ID names.
		 */
		public final static String account_ID = "entityID";
		public final static String accountOwner = "accountOwner";
		
		/**
		 * OmittedDate extends nothing, so it carries only its own account name and none of
		 * Account's inherited constants. Inside it, its account field hides Account.account.
		 */
		public class OmittedDate {
			public final static String account = "account";
		}
	}

	/**
	 * This class extends only the audit chain, so it does not see is_Inactive_By_System. It
	 * declares is_Archived itself.
	 */
	public class DataSource extends BlueAuditablePersistenceEntity {
		public final static String dataSource = "dataSource";
		public final static String account = "account";
		public final static String is_Archived = "isArchived";
	}

	/**
	 * ADACode, AdjustmentType, QuickBooksAccount and TransactionType each declare
	 * accountDataSource separately, because they share no parent below
	 * BlueAuditablePersistenceEntity.
	 */
	public class ADACode extends BlueAuditablePersistenceEntity {
		public final static String adaCodeID = "adaCodeID";
		public final static String clinicAdaCodeID = "clinicAdaCodeID";
		public final static String accountDataSource = "accountDataSource";
	}

	public class AdjustmentType extends BlueAuditablePersistenceEntity {
		public final static String adjustmentTypeID = "adjustmentTypeID";
		public final static String clinicAdjustmentTypeID = "clinicAdjustmentTypeID";
		public final static String accountDataSource = "accountDataSource";
		public final static String displayName = "displayName";
	}

	public class Chart extends BlueAuditablePersistenceEntity {
		public final static String chart = "chart";
		public final static String charts = "charts";
		public final static String chart_ID = "entityID";
		public final static String user = "user";
		public final static String is_Archived = "isArchived";
	}

	public class Dashboard extends BlueAuditablePersistenceEntity {
		public final static String action_Log_Entries = "actionLogEntries";
		public final static String dashboard = "dashboard";
		public final static String dashboard_ID = "entityID";
		public final static String is_Archived = "isArchived";
		public final static String account = "account";
	}

	public class DatasourceConnection extends BlueAuditablePersistenceEntity {
		public final static String datasource = "datasource";
	}

	public class UserAccountPermission extends BlueAuditablePersistenceEntity {
		public final static String user = "user";
		public final static String account = "account";
		public final static String accepted = "accepted";
	}

	public class UserDashboardPermission extends BlueAuditablePersistenceEntity {
		public final static String user = "user";
		public final static String dashboard = "dashboard";
	}

	public class UserMetricPermission extends BlueAuditablePersistenceEntity {
		public final static String user = "user";
		public final static String metric = "metric";
		public final static String canView = "canView";
	}

	/**
	 * The same lastSentForGoalPeriod value is declared separately in GoalTrendAlert, since neither
	 * class extends the other.
	 */
	public class GoalAccomplishedAlert extends BlueAuditablePersistenceEntity {
		public final static String lastSentForGoalPeriod = "lastSentForGoalPeriod";
	}

	public class GoalBasedMetric extends BlueAuditablePersistenceEntity {
		public final static String goalPeriodInterval = "goalPeriodInterval";
	}

	public class GoalPeriodOld extends BlueAuditablePersistenceEntity {
		public final static String goal_Based_Metric = "goalBasedMetric";
	}

	public class GoalTrendAlert extends BlueAuditablePersistenceEntity {
		public final static String lastSentForGoalPeriod = "lastSentForGoalPeriod";
	}

	public class Metric extends BlueAuditablePersistenceEntity {
		public final static String metric = "metric";
		public final static String metric_ID = "entityID";
		public final static String is_Archived = "isArchived";
		public final static String accumulation_method = "accumulationMethod";
		public final static String displayTimezone = "displayTimezone";
		public final static String dashboards = "dashboards";
		public final static String account = "account";
	}

	/**
	 * Its systemDataSourceField value also appears in DataProviderField, declared separately,
	 * because the two classes share only the audit chain.
	 */
	public class MetricFormulaDataSourceField extends BlueAuditablePersistenceEntity {
		public final static String system_Data_Source_Field = "systemDataSourceField";
		public final static String ada_Codes = "adaCodes";
		public final static String provider_Names = "providerNames";
		public final static String payment_Types = "paymentTypes";
		public final static String quickBooks_Accounts = "quickBooksAccounts";
		public final static String adjustment_Types = "adjustmentTypes";
		public final static String transaction_Types = "transactionTypes";
	}

	/**
	 * Inherits the five data-point names from AbstractDataPoint but nothing from the entity chain,
	 * so it has no ID or audit names.
	 */
	public class MongoAbstractDataPoint extends AbstractDataPoint {
		public final static String metric_Formula_Member_ID = "metricFormulaMemberID";
	}

	/**
	 * Declares nothing itself; Organization.ID and the audit names resolve through inheritance.
	 */
	public class Organization extends BlueAuditablePersistenceEntity {
	}

	public class Provider extends BlueAuditablePersistenceEntity {
		public final static String providerID = "providerID";
		public final static String clinicProviderID = "clinicProviderID";
	}

	public class PaymentType extends BlueAuditablePersistenceEntity {
		public final static String paymentTypeID = "paymentTypeID";
		public final static String clinicPaymentTypeID = "clinicPaymentTypeID";
	}

	public class QuickBooksAccount extends BlueAuditablePersistenceEntity {
		public final static String accountID = "accountID";
		public final static String QuickBooksAccountID = "quickBooksAccountID";
		public final static String accountDataSource = "accountDataSource";
		public final static String displayName = "displayName";
	}

	/**
	 * Report, Schedule, UserPastSecret and EndUserMetricAlertSettings extend nothing, so only
	 * their own names are reachable through them.
	 */
	public class Report {
		public final static String report = "report";
		public final static String owner = "owner";
	}

	public class Schedule {
		public final static String scheduledEntity = "scheduledEntity";
	}

	public class SystemDataSource extends BlueDeactivatableEntity {
		public final static String system_Data_Source = "systemDataSource";
		public final static String provider_Enum = "providerEnum";
		public final static String categories = "categories";
	}

	public class SystemDataSourceUserConfigurationPrerequisite extends BlueDeactivatableEntity {
		public final static String system_Data_Source = "systemDataSource";
	}

	public class DataProviderField extends BlueAuditablePersistenceEntity {
		public final static String system_Data_Source_Field = "systemDataSourceField";
		public final static String apiName = "apiName";
		public final static String dataProvider = "dataProvider";
	}

	public class SystemDataSourceTier extends BlueAuditablePersistenceEntity {
		public final static String tier = "tier";
	}

	public class TransactionType extends BlueAuditablePersistenceEntity {
		public final static String transactionTypeID = "transactionTypeID";
		public final static String clinicTransactionTypeID = "clinicTransactionTypeID";
		public final static String accountDataSource = "accountDataSource";
	}

	/**
	 * User is the parent of the end-user and support classes below, which share its user, username
	 * and email names through inheritance.
	 */
	public class User extends BlueDeactivatableEntity {
		public final static String user = "user";
		public final static String username = "username";
		public final static String email = "email";
	}

	/**
	 * The empty subclasses add no names. Each exposes User's constants and everything User
	 * inherits.
	 */
	public class AbstractEndUser extends User {
	}

	public class PendingEndUser extends User {
	}

	public class GuestEndUser extends User {
	}

	/**
	 * FullEndUser is the only one of these subclasses that adds a name beyond those inherited from
	 * User.
	 */
	public class FullEndUser extends User {
		public final static String billingSystemContactID = "billingSystemContactID";
	}

	public class SupportUser extends User {
	}

	/**
	 * Extends SupportUser, so it reaches User's names through two levels of inheritance.
	 */
	public class SystemSuperUser extends SupportUser {

	}

	public class UserPastSecret {
		public final static String stopped_Using = "stoppedUsing";
	}

	public class EndUserMetricAlertSettings {
		public final static String metric = "metric";
		public final static String user = "user";
		public final static String settings = "settings";
	}

}
