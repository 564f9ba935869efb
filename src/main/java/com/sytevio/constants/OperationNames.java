/*
 * Groups operation-name strings into two nested classes, so callers write
 * OperationNames.BlueServerOperationNames.X or OperationNames.DataPusherOperationNames.X. Every
 * value is the camel-case form of its constant name. Both nested classes hold only constants, so
 * nothing needs to be instantiated.
 */
package com.sytevio.constants;

public class OperationNames {
    /**
     * This is a non-static inner class, yet it may hold these fields because static final Strings
     * set from literals are constant variables, which Java allows in inner classes.
     */
    public class BlueServerOperationNames {
        public final static String GET_METRIC_DATA_FIELDS_FOR_ACCOUNT_DATA_SOURCE = "GetMetricDataFieldsForAccountDataSource";
        public final static String GET_CHART_DISPLAY_DATA_FOR_TIME_INTERVAL = "GetChartDisplayDataForTimeInterval";
        public final static String SEARCH_ACCOUNT_DATA_SOURCES = "SearchAccountDataSources";
        public final static String EDIT_ACCOUNT_DATA_SOURCE = "EditAccountDataSource";
        /**
         * The Store operations here pair by subject with the Push operations below, for example
         * ADA code, provider, payment type and QuickBooks account lists.
         */
        public final static String STORE_ADA_CODE_LIST_BY_ACCOUNT_DATASOURCE = "StoreADACodeListByAccountDatasource";
        public final static String STORE_PROVIDER_LIST_BY_ACCOUNT_DATASOURCE = "StoreProviderListByAccountDatasource";
        public final static String STORE_PAYMENT_TYPE_LIST_BY_ACCOUNT_DATASOURCE = "StorePaymentTypeListByAccountDatasource";
        public final static String STORE_ADJUSTMENT_TYPE_LIST_BY_ACCOUNT_DATASOURCE = "StoreAdjustmentTypeListByAccountDatasource";
        public final static String STORE_TRANSACTION_TYPE_LIST_BY_ACCOUNT_DATASOURCE = "StoreTransactionTypeListByAccountDatasource";
        public final static String STORE_QUICKBOOKS_ACCOUNT_LIST_BY_ACCOUNT_DATASOURCE = "StoreQuickBooksAccountListByAccountDatasource";
        public final static String UPDATE_ACCOUNT_DATA_SOURCE_USER_CONFIGURED_PREREQUISITE_ITEMS = "UpdateAccountDataSourceUserConfiguredPrerequisiteItems";

    }
    /**
     * The compiler inlines constant variables into each class that reads them, so changing a value
     * here takes effect elsewhere only after those classes are recompiled too.
     */
    public class DataPusherOperationNames {
        public final static String PUSH_DATA = "PushData";
        public final static String CHECK_DIRECT_CREDENTIALS = "CheckDirectCredentials";
        public final static String PUSH_ADA_CODE_LIST = "PushADACodeList";
        public final static String PUSH_PROVIDER_LIST = "PushProviderList";
        public final static String PUSH_PAYMENT_TYPE_LIST = "PushPaymentTypeList";
        public final static String PUSH_QUICKBOOKS_ACCOUNT_LIST = "PushQuickBooksAccountList";
        public final static String PUSH_ADJUSTMENT_TYPE_LIST = "PushAdjustmentTypeList";
        public final static String PUSH_TRANSACTION_TYPE_LIST = "PushTransactionTypeList";
        public final static String SERVICE_SELF_DESTRUCT = "ServiceSelfDestruct";
    }
}
