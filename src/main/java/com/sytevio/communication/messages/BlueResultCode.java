/*
 * Lists the result codes a server reply can carry; each constant's name is its text in the
 * "result" field.
 */
package com.sytevio.communication.messages;

public enum BlueResultCode 
{
    /**
     * Names are matched case-insensitively when parsed, so renaming a constant changes the wire
     * text, and a peer sending the old name leaves the result code unset; two names differing only
     * in case would make the later one unreachable.
     */
    SystemUnexpectedError,
  SystemKnownMaintenance,
    Success ,
  UserIsDeleted,
  AccountIsDeleted,
  AccountDataSourceFieldMismatch,
  
  NoSuchUser,
  NoSuchDashboard,
  NoSuchDataSource,
  NoSuchAccountDataSource,
  NoSuchDataSourceField,
  NoSuchDataSourceDimension,
  NoSuchMetric,
  NoSuchGoalBasedMetric,
  NoSuchMetricFormulaMember,
  NoSuchGoalPeriod,
  NoSuchChart,
  NoSuchOperation,
  NoSuchSupportUser,
  NoSuchAccount,
  NoSuchBlueObject,

  /**
   * Declaration order sets the parse loop's search order and each constant's ordinal.
   */
  UserPasswordChangeRequired,
  InvalidClientMessageSignature ,
  ClientTimestampOutOfAcceptableRange ,
  MalformedPayload ,
  MissingUser ,
  MissingRobot ,
  MessageRequiredFieldMissing ,
  PayloadRequiredFieldMissing ,
  FieldInvalidValue ,
  FieldStringLengthLessThanMinimum,
  FieldStringLengthGreaterThanMaximum,
  FieldValueLessThanMinimum  ,
  FieldValueGreaterThanMaximum  ,
  FieldNonnumericValueSuppliedForNumber,
  FailedToLocateSigningKeyForEntity,
  InvalidAccountDataSourceCredentials,
  InsufficientAuthorizationPrivilegesForAccountAction ,
  SecretMatchesRecentlyUsedSecret ,
  ExpiredUserSecret,
  UsernameAlreadyExists,
  EmailAlreadyExists,
  PasswordFailsComplexityRequirementsCheck,
  NoSuchEntity,
  FailedToCreatePusherInstaller,
  UnsupportedRequest,  UserAuthenticationRequired,
  UserHasNoAnalyticsAccounts,
  DataPusherNotAvailableForDataSource,
  MetricIsDeleted,
  DashboardIsDeleted,
  ServerErrorSendingEmail,
  NoSuchEndUserAccountAccess, NoSuchDataPusherVersionRecord, InvalidTimeZoneID, BlueEntityIsDeleted, EndUserAccountPermissionAlreadyAccepted, EndUserAccountPermissionAlreadyExists, UserProfileIncomplete, FailedToGetDataForMetric, MustBeFullEndUser, InsufficientAccountCreditsAvailable, FailedToLoadAssetFile, NoActualValueInMetricDataForPeriod;

}
