/*
 * Holds the data layer's base URLs and app identity, builds an OkHttpClient around the connection
 * interceptor plus three Retrofit instances sharing a client and one Moshi converter, and exposes
 * a Koin module that binds the data types. Service and network definitions are handed this
 * configuration; most of the rest get only the Koin scope and parameters. Infrastructure, services
 * and preference, local and memory data sources are singles kept for the life of the Koin
 * instance; remote data sources and repositories are factories rebuilt per request. Koin runs a
 * definition only when its type is first resolved.
 */
package com.pelvovio.ced.data.di

import android.content.Context
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.pelvovio.ced.data.InterceptorConnection
import com.pelvovio.ced.data.operations.center.data.CenterDataRemoteDataSource
import com.pelvovio.ced.data.operations.center.data.CenterDataService
import com.pelvovio.ced.data.operations.center.getSchoolCalendar.GetSchoolCalendarRemoteDataSource
import com.pelvovio.ced.data.operations.center.getSchoolCalendar.GetSchoolCalendarService
import com.pelvovio.ced.data.operations.center.wall.GetWallRemoteDataSource
import com.pelvovio.ced.data.operations.center.wall.GetWallService
import com.pelvovio.ced.data.operations.comunications.colorTag.GetTagColorsRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.colorTag.GetTagColorsService
import com.pelvovio.ced.data.operations.comunications.deleteMessage.DeleteMessageRemoteSource
import com.pelvovio.ced.data.operations.comunications.deleteMessage.DeleteMessageService
import com.pelvovio.ced.data.operations.comunications.deleteTag.DeleteTagRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.deleteTag.DeleteTagService
import com.pelvovio.ced.data.operations.comunications.getAlerts.GetAlertsRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getAlerts.GetAlertsRepositoryImpl
import com.pelvovio.ced.data.operations.comunications.getAlerts.GetAlertsService
import com.pelvovio.ced.data.operations.comunications.getConversation.GetConversationRepository
import com.pelvovio.ced.data.operations.comunications.getConversation.GetConversationService
import com.pelvovio.ced.data.operations.comunications.getReceivedMessages.GetReceivedMessagesRepository
import com.pelvovio.ced.data.operations.comunications.getReceivedMessages.GetReceivedMessagesService
import com.pelvovio.ced.data.operations.comunications.getRecipients.GetRecipientsRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getRecipients.GetRecipientsService
import com.pelvovio.ced.data.operations.comunications.getRed.GetRedRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getRed.GetRedService
import com.pelvovio.ced.data.operations.comunications.getSentMessages.SentMessagesRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getSentMessages.SentMessagesRepository
import com.pelvovio.ced.data.operations.comunications.getSentMessages.SentMessagesService
import com.pelvovio.ced.data.operations.comunications.getTags.GetTagsRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getTags.GetTagsService
import com.pelvovio.ced.data.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteService
import com.pelvovio.ced.data.operations.comunications.markMessageAsRead.MarkMessageAsReadRemoteSource
import com.pelvovio.ced.data.operations.comunications.markMessageAsRead.MarkMessageAsReadService
import com.pelvovio.ced.data.operations.comunications.replyMessage.ReplyMessageRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.replyMessage.ReplyMessageService
import com.pelvovio.ced.data.operations.comunications.sendMessage.SendMessageRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.sendMessage.SendMessageService
import com.pelvovio.ced.data.operations.comunications.setTag.SetTagRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.setTag.SetTagService
import com.pelvovio.ced.data.operations.comunications.tagMessage.TagMessageRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.tagMessage.TagMessageService
import com.pelvovio.ced.data.operations.connection.CookieInMemoryDataSource
import com.pelvovio.ced.data.operations.downloads.getFile.GetFileRemoteDataSource
import com.pelvovio.ced.data.operations.downloads.getFile.GetFileService
import com.pelvovio.ced.data.operations.home.GetHomeRemoteDataSource
import com.pelvovio.ced.data.operations.home.GetHomeService
import com.pelvovio.ced.data.operations.home.instagram.GetHomeInstagramRemoteDataSource
import com.pelvovio.ced.data.operations.home.instagram.GetHomeInstagramRepositoryImpl
import com.pelvovio.ced.data.operations.home.instagram.GetHomeInstagramService
import com.pelvovio.ced.data.operations.home.messages.GetHomeMessagesRemoteDataSource
import com.pelvovio.ced.data.operations.home.messages.GetHomeMessagesRepositoryImpl
import com.pelvovio.ced.data.operations.home.messages.GetHomeMessagesService
import com.pelvovio.ced.data.operations.home.news.GetHomeNewsRemoteDataSource
import com.pelvovio.ced.data.operations.home.news.GetHomeNewsRepositoryImpl
import com.pelvovio.ced.data.operations.home.news.GetHomeNewsService
import com.pelvovio.ced.data.operations.home.personalization.HomePersonalizationLocalDataSource
import com.pelvovio.ced.data.operations.home.personalization.HomePersonalizationLocalRepositoryImpl
import com.pelvovio.ced.data.operations.home.wall.GetHomeWallRemoteDataSource
import com.pelvovio.ced.data.operations.home.wall.GetHomeWallRepositoryImpl
import com.pelvovio.ced.data.operations.home.wall.GetHomeWallService
import com.pelvovio.ced.data.operations.infoSession.GetInfoSessionMemoryDataSource
import com.pelvovio.ced.data.operations.infoSession.GetInfoSessionRemoteDataSource
import com.pelvovio.ced.data.operations.infoSession.getInfoSession.InfoSessionService
import com.pelvovio.ced.data.operations.loader.LoaderMemoryDataSource
import com.pelvovio.ced.data.operations.loader.LoaderRepositoryImpl
import com.pelvovio.ced.data.operations.login.LoginRemoteDataSource
import com.pelvovio.ced.data.operations.login.PasswordPreferencesDataSource
import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.data.operations.login.UserNamePreferencesDataSource
import com.pelvovio.ced.data.operations.login.loadTwoFactorAuthToken.LoadTwoFactorAuthTokenRepositoryImpl
import com.pelvovio.ced.data.operations.login.login.LoginService
import com.pelvovio.ced.data.operations.login.oldCredential.OldCredentialsPreferencesDataSource
import com.pelvovio.ced.data.operations.login.oldCredential.SaveOldCredentialsImpl
import com.pelvovio.ced.data.operations.login.versionControl.VersionControlRemoteDataSource
import com.pelvovio.ced.data.operations.login.versionControl.VersionControlRepositoryImpl
import com.pelvovio.ced.data.operations.login.versionControl.VersionControlService
import com.pelvovio.ced.data.operations.loginQR.LoginQRRemoteDataSource
import com.pelvovio.ced.data.operations.loginQR.LoginQRRepositoryImpl
import com.pelvovio.ced.data.operations.loginQR.LoginQRService
import com.pelvovio.ced.data.operations.myData.getdata.GetMyDataRemoteSource
import com.pelvovio.ced.data.operations.myData.getdata.GetMyDataService
import com.pelvovio.ced.data.operations.myData.setdata.SetMyDataRemoteSource
import com.pelvovio.ced.data.operations.myData.setdata.SetMyDataService
import com.pelvovio.ced.data.operations.news.NewsRemoteDataSource
import com.pelvovio.ced.data.operations.news.NewsService
import com.pelvovio.ced.data.operations.news.NewsViewedLocalDataSource
import com.pelvovio.ced.data.operations.notifications.CheckNotificationRemoteDataSource
import com.pelvovio.ced.data.operations.notifications.CheckNotificationService
import com.pelvovio.ced.data.operations.notifications.DeleteTokenNotificationRemoteDataSource
import com.pelvovio.ced.data.operations.notifications.DeleteTokenNotificationService
import com.pelvovio.ced.data.operations.notifications.NotificationDeviceRegisterRemoteDataSource
import com.pelvovio.ced.data.operations.notifications.NotificationDeviceRegisterService
import com.pelvovio.ced.data.operations.notifications.NotificationsPreferencesDataSource
import com.pelvovio.ced.data.operations.password.forgotPassword.ForgotPasswordRemoteDataSource
import com.pelvovio.ced.data.operations.password.forgotPassword.ForgotPasswordService
import com.pelvovio.ced.data.operations.password.modifyPassword.ModifyMyPasswordRemoteSource
import com.pelvovio.ced.data.operations.password.modifyPassword.ModifyMyPasswordService
import com.pelvovio.ced.data.operations.pin.FingerprintByDefaultPreferencesDataSource
import com.pelvovio.ced.data.operations.pin.PinPreferencesDataSource
import com.pelvovio.ced.data.operations.pin.PinTimePreferencesDataSource
import com.pelvovio.ced.data.operations.pin.UserFullNamePreferencesDataSource
import com.pelvovio.ced.data.operations.register.RegisterRemoteDataSource
import com.pelvovio.ced.data.operations.register.RegisterService
import com.pelvovio.ced.data.operations.settings.NotificationsSettingsRemoteSource
import com.pelvovio.ced.data.operations.settings.NotificationsSettingsRepositoryImpl
import com.pelvovio.ced.data.operations.settings.TestNotificationsService
import com.pelvovio.ced.data.operations.student.absences.comunicateabsensce.ComunicateAbsenceRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.comunicateabsensce.ComunicateAbsenceService
import com.pelvovio.ced.data.operations.student.absences.deleteSentJustification.DeleteSentAbsenceRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.deleteSentJustification.DeleteSentAbsenceService
import com.pelvovio.ced.data.operations.student.absences.deletejustification.DeleteJustificationAbsenceRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.deletejustification.DeleteJustificationAbsenceService
import com.pelvovio.ced.data.operations.student.absences.getSentAbsences.GetSentAbsencesRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.getSentAbsences.GetSentAbsencesService
import com.pelvovio.ced.data.operations.student.absences.getabsences.GetAbsenceService
import com.pelvovio.ced.data.operations.student.absences.getabsences.GetMyAbsencesRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.justificationreasons.GetJustificationReasonsRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.justificationreasons.GetJustificationReasonsService
import com.pelvovio.ced.data.operations.student.absences.justify.JustifyAbsenceRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.justify.JustifyAbsenceService
import com.pelvovio.ced.data.operations.student.absences.rangetime.GetAbsenceRangeTImeService
import com.pelvovio.ced.data.operations.student.absences.rangetime.GetAbsenceRangeTimeRemoteDataSource
import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonEditRemoteDataSource
import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonEditService
import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonListRemoteDataSource
import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonListService
import com.pelvovio.ced.data.operations.student.authorizations.getAuthDetail.GetAuthDetailRemoteDataSource
import com.pelvovio.ced.data.operations.student.authorizations.getAuthDetail.GetAuthDetailService
import com.pelvovio.ced.data.operations.student.authorizations.getAuthList.AuthListRemoteDataSource
import com.pelvovio.ced.data.operations.student.authorizations.getAuthList.AuthListService
import com.pelvovio.ced.data.operations.student.authorizations.signAuth.SignAuthRemoteDataSource
import com.pelvovio.ced.data.operations.student.authorizations.signAuth.SignAuthService
import com.pelvovio.ced.data.operations.student.contrary.ContraryRemoteDataSource
import com.pelvovio.ced.data.operations.student.contrary.ContraryService
import com.pelvovio.ced.data.operations.student.evaluableActs.EvaluableActsRemoteDataSource
import com.pelvovio.ced.data.operations.student.evaluableActs.EvaluableActsService
import com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsRemoteDataSource
import com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsService
import com.pelvovio.ced.data.operations.student.eventList.GetEventListRemoteDataSource
import com.pelvovio.ced.data.operations.student.eventList.GetEventListService
import com.pelvovio.ced.data.operations.documents.getDocuments.GetDocumentsRepositoryImpl
import com.pelvovio.ced.data.operations.documents.getDocuments.GetDocumentsService
import com.pelvovio.ced.domain.operations.documents.getDocuments.GetDocumentsRepository
import com.pelvovio.ced.data.operations.student.management.scholarships.ScholarshipListRemoteDataSource
import com.pelvovio.ced.data.operations.student.management.scholarships.ScholarshipListRepositoryImpl
import com.pelvovio.ced.data.operations.student.management.scholarships.ScholarshipListService
import com.pelvovio.ced.data.operations.student.marks.getMarkCompetences.GetMarkCompetencesRemoteDataSource
import com.pelvovio.ced.data.operations.student.marks.getMarkCompetences.GetMarkCompetencesService
import com.pelvovio.ced.data.operations.student.marks.getMarkList.GetMarkListRemoteDataSource
import com.pelvovio.ced.data.operations.student.marks.getMarkList.GetMarkListService
import com.pelvovio.ced.data.operations.student.marks.getMarkList.TermListLocalDataSource
import com.pelvovio.ced.data.operations.student.marks.markCall.GetMarkCallRemoteDataSource
import com.pelvovio.ced.data.operations.student.marks.markCall.GetMarkCallService
import com.pelvovio.ced.data.operations.student.observations.GetObservationListRemoteDataSource
import com.pelvovio.ced.data.operations.student.observations.GetObservationListService
import com.pelvovio.ced.data.operations.student.personalization.StudentPersonalizationLocalDataSource
import com.pelvovio.ced.data.operations.student.personalization.StudentPersonalizationLocalRepositoryImpl
import com.pelvovio.ced.data.operations.student.profile.StudentProfileRemoteDataSource
import com.pelvovio.ced.data.operations.student.profile.StudentProfileRepositoryImpl
import com.pelvovio.ced.data.operations.student.profile.StudentProfileService
import com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoRemoteDataSource
import com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoService
import com.pelvovio.ced.data.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoRemoteDataSource
import com.pelvovio.ced.data.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoService
import com.pelvovio.ced.data.operations.student.schedule.GetScheduleRemoteDataSource
import com.pelvovio.ced.data.operations.student.schedule.GetScheduleService
import com.pelvovio.ced.data.operations.student.schoolServices.SchoolServicesListRemoteDataSource
import com.pelvovio.ced.data.operations.student.schoolServices.SchoolServicesListRepositoryImpl
import com.pelvovio.ced.data.operations.student.schoolServices.SchoolServicesListService
import com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken.GetTextbookTokenRemoteDataSource
import com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken.GetTextbookTokenService
import com.pelvovio.ced.data.operations.student.textbooks.getTextbooks.GetTextBooksRemoteDataSource
import com.pelvovio.ced.data.operations.student.textbooks.getTextbooks.GetTextBooksService
import com.pelvovio.ced.data.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesRemoteDataSource
import com.pelvovio.ced.data.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesService
import com.pelvovio.ced.data.operations.student.tutorship.GetTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.student.tutorship.GetTutorshipService
import com.pelvovio.ced.data.operations.subjectColor.SubjectColorLocalDataSource
import com.pelvovio.ced.data.operations.subjectColor.SubjectColorLocalRepositoryImpl
import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.data.operations.tutorship.cancel.CancelTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.cancel.CancelTutorshipService
import com.pelvovio.ced.data.operations.tutorship.delete.DeleteTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.delete.DeleteTutorshipService
import com.pelvovio.ced.data.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollmentRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollmentService
import com.pelvovio.ced.data.operations.tutorship.manage.ManageTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.manage.ManageTutorshipService
import com.pelvovio.ced.data.operations.tutorship.new_.NewTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.new_.NewTutorshipService
import com.pelvovio.ced.data.operations.tutorship.teachers.GetTeachersTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.teachers.GetTeachersTutorshipService
import com.pelvovio.ced.data.operations.tutorship.times.GetTimesTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.times.GetTimesTutorshipService
import com.pelvovio.ced.data.preferences.KeyStoreManager
import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.operations.center.data.CenterDataRepository
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.GetSchoolCalendarRepository
import com.pelvovio.ced.domain.operations.center.wall.GetWallRepository
import com.pelvovio.ced.domain.operations.comunications.colorTag.GetTagColoursRepository
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageRepository
import com.pelvovio.ced.domain.operations.comunications.deleteTag.DeleteTagRepository
import com.pelvovio.ced.domain.operations.comunications.getAlerts.GetAlertsRepository
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipientsRepository
import com.pelvovio.ced.domain.operations.comunications.getRed.GetRedRepository
import com.pelvovio.ced.domain.operations.comunications.getTags.GetTagsRepository
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteRepository
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadRepository
import com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageRepository
import com.pelvovio.ced.domain.operations.comunications.sendMessage.SendMessageRepository
import com.pelvovio.ced.domain.operations.comunications.setTag.SetTagRepository
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessageRepository
import com.pelvovio.ced.domain.operations.connection.GetCookieRepository
import com.pelvovio.ced.domain.operations.downloads.getFile.GetFileRepository
import com.pelvovio.ced.domain.operations.home.GetHomeRepository
import com.pelvovio.ced.domain.operations.home.instagram.GetHomeInstagramRepository
import com.pelvovio.ced.domain.operations.home.messages.GetHomeMessagesRepository
import com.pelvovio.ced.domain.operations.home.news.GetHomeNewsRepository
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationLocalRepository
import com.pelvovio.ced.domain.operations.home.wall.GetHomeWallRepository
import com.pelvovio.ced.domain.operations.infoSession.clearInfoSession.ClearInfoSessionRepository
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSessionRepository
import com.pelvovio.ced.domain.operations.loader.LoaderRepository
import com.pelvovio.ced.domain.operations.login.clearPassword.ClearPasswordRepository
import com.pelvovio.ced.domain.operations.login.clearToken.ClearTokenRepository
import com.pelvovio.ced.domain.operations.login.clearUserName.ClearUserNameRepository
import com.pelvovio.ced.domain.operations.login.loadPassword.LoadPasswordRepository
import com.pelvovio.ced.domain.operations.login.loadToken.LoadTokenRepository
import com.pelvovio.ced.domain.operations.login.loadTwoFactorAuthToken.LoadTwoFactorAuthTokenRepository
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserNameRepository
import com.pelvovio.ced.domain.operations.login.login.LoginRepository
import com.pelvovio.ced.domain.operations.login.oldCredential.SaveOldCredentialsRepository
import com.pelvovio.ced.domain.operations.login.savePassword.SavePasswordRepository
import com.pelvovio.ced.domain.operations.login.saveToken.SaveTokenRepository
import com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken.SaveTwoFactorAuthTokenRepository
import com.pelvovio.ced.domain.operations.login.saveUserName.SaveUserNameRepository
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlRepository
import com.pelvovio.ced.domain.operations.loginQR.LoginQRRepository
import com.pelvovio.ced.domain.operations.myData.getdata.GetMyDataRepository
import com.pelvovio.ced.domain.operations.myData.setdata.SetMyDataRepository
import com.pelvovio.ced.domain.operations.news.NewsRepository
import com.pelvovio.ced.domain.operations.notifications.NotificationRepository
import com.pelvovio.ced.domain.operations.password.forgotPasseword.ForgotPasswordRepository
import com.pelvovio.ced.domain.operations.password.modifyPassword.ModifyMyPasswordRepository
import com.pelvovio.ced.domain.operations.pin.checkPin.CheckPinRepository
import com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault.ClearFingerprintByDefaultRepository
import com.pelvovio.ced.domain.operations.pin.clearPin.ClearPinRepository
import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTimeRepository
import com.pelvovio.ced.domain.operations.pin.createPin.CreatePinRepository
import com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault.LoadFingerprintByDefaultRepository
import com.pelvovio.ced.domain.operations.pin.loadPinTime.LoadPinTimeRepository
import com.pelvovio.ced.domain.operations.pin.loadUserFullName.LoadUserFullNameRepository
import com.pelvovio.ced.domain.operations.pin.saveFingerprintByDefault.SaveFingerprintByDefaultRepository
import com.pelvovio.ced.domain.operations.pin.savePinTime.SavePinTimeRepository
import com.pelvovio.ced.domain.operations.register.RegisterUserRepository
import com.pelvovio.ced.domain.operations.settings.TestNotificationsRepository
import com.pelvovio.ced.domain.operations.student.absences.comunicateabsence.ComunicateAbsenceRepository
import com.pelvovio.ced.domain.operations.student.absences.deleteSentJustification.DeleteSentAbsenceRepository
import com.pelvovio.ced.domain.operations.student.absences.deletejustification.DeleteJustificationAbsenceRepository
import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.GetSentAbsencesRepository
import com.pelvovio.ced.domain.operations.student.absences.getabsences.GetMyAbsencesRepository
import com.pelvovio.ced.domain.operations.student.absences.justificationreasons.GetJustificationReasonsRepository
import com.pelvovio.ced.domain.operations.student.absences.justify.JustifyAbsenceRepository
import com.pelvovio.ced.domain.operations.student.absences.rangetime.GetAbsenceRangeTimeRepository
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonEditRepository
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListRepository
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailRepository
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListRepository
import com.pelvovio.ced.domain.operations.student.authorizations.signAuth.SignAuthRepository
import com.pelvovio.ced.domain.operations.student.contrary.ContraryRepository
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsRepository
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsRepository
import com.pelvovio.ced.domain.operations.student.eventList.GetEventListRepository
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipListRepository
import com.pelvovio.ced.domain.operations.student.marks.getMarkCall.GetMarkCallRepository
import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.GetMarkCompetencesRepository
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.ClearTermsCacheRepository
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.GetMarkListRepository
import com.pelvovio.ced.domain.operations.student.observations.GetObservationListRepository
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationLocalRepository
import com.pelvovio.ced.domain.operations.student.profile.StudentProfileRepository
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoRepository
import com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoRepository
import com.pelvovio.ced.domain.operations.student.schedule.GetScheduleRepository
import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListRepository
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.GetTextbookTokenRepository
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.GetTextBooksRepository
import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesRepository
import com.pelvovio.ced.domain.operations.student.tutorship.GetTutorshipRepository
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorLocalRepository
import com.pelvovio.ced.domain.operations.translate.clearAutomaticTranslation.ClearAutomaticTranslationRepository
import com.pelvovio.ced.domain.operations.translate.clearSelectedLanguage.ClearSelectedLanguageRepository
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslationRepository
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguageRepository
import com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation.SaveAutomaticTranslationRepository
import com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage.SaveSelectedLanguageRepository
import com.pelvovio.ced.domain.operations.tutorship.cancel.CancelTutorshipRepository
import com.pelvovio.ced.domain.operations.tutorship.delete.DeleteTutorshipRepository
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollmentRepository
import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorshipRepository
import com.pelvovio.ced.domain.operations.tutorship.new_.NewTutorshipRepository
import com.pelvovio.ced.domain.operations.tutorship.teachers.GetTeachersTutorshipRepository
import com.pelvovio.ced.domain.operations.tutorship.times.GetTimesTutorshipRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Data layer configuration: base URLs and app identity for the network clients, and the Koin
 * module with every data definition (clients, services, data sources, repositories).
 */
class DataKoinConfiguration(
    private val apiBaseUrl: String,
    private val notificationsBaseUrl: String,
    private val instagramBaseUrl: String,
    val versionName: String,
    val appName: String,
    val density: Float
) {

    // Serializes @Body/@Part objects; response bodies are read raw (ResponseBody).
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Client behind the three Retrofit instances. Plain system TLS, so the context is not needed
     * (see [SSLConfig]).
     */
    fun createOkHttpClient(interceptorConnection: InterceptorConnection, context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(interceptorConnection)
            .build()

    /**
     * Retrofit for the main API on apiBaseUrl. Retrofit.Builder.baseUrl throws when the URL does
     * not parse or its path lacks a trailing slash, so a malformed apiBaseUrl fails on this call,
     * not when the configuration is constructed.
     */
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit = buildRetrofit(apiBaseUrl, okHttpClient)

    /**
     * Same client, converter and call adapter as the main instance; only the base URL changes, so
     * relative paths in services built from it resolve against notificationsBaseUrl.
     */
    fun createNotificationsRetrofit(okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(notificationsBaseUrl, okHttpClient)

    /**
     * Takes its client as an argument like the other two, so whatever interceptors that client
     * carries also run on calls against instagramBaseUrl.
     */
    fun createInstagramRetrofit(okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(instagramBaseUrl, okHttpClient)

    // Services return Deferred<Response<ResponseBody>>, hence the coroutine call adapter.
    private fun buildRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()

    /**
     * Each read builds a new Module, so read it once when starting Koin.
     */
    val module: Module
        get() = module {
            // Inside the module block, this refers to the Koin Module, so the label is needed to
            // reach the outer configuration; every lambda below captures it, keeping the
            // configuration alive as long as the module's definitions.
            val configuration = this@DataKoinConfiguration

            // Network and storage infrastructure
            single<OkHttpClient>(named("juntaClient")) { OkHttpClientDefinition(configuration)(this, it) }
            // The three Retrofit singles differ only by qualifier, and Koin resolves by type plus
            // qualifier: consumers must ask with the same name, as the GetDocumentsService entry
            // does with named("retrofit"), because a plain get<Retrofit>() matches none of them.
            single<Retrofit>(named("retrofit")) { RetrofitDefinition(configuration)(this, it) }
            // Built by its definition from this configuration, which exposes
            // createNotificationsRetrofit; consumers resolve it with
            // named("notificationsRetrofit").
            single<Retrofit>(named("notificationsRetrofit")) { NotificationsRetrofitFactory(configuration)(this, it) }
            // Created on first resolution and kept for the lifetime of the Koin instance, like
            // every single here; resolve it with named("instagramRetrofit").
            single<Retrofit>(named("instagramRetrofit")) { InstagramRetrofitFactory(configuration)(this, it) }
            // createOkHttpClient takes an InterceptorConnection; this unqualified single gives
            // every resolver of that type the same interceptor object.
            single<InterceptorConnection> { InterceptorConnectionDefinition(configuration)(this, it) }
            // The SSLConfig definition receives only the scope and parameters, unlike the network
            // entries above that are also handed this configuration.
            single<SSLConfig> { SSLConfigDefinition(this, it) }
            // As a single, any state SecurePreference keeps is shared by everything that resolves
            // it, for as long as the Koin instance lives.
            single<SecurePreference> { SecurePreferenceDefinition(this, it) }
            // Constructed directly with no dependencies; it is the only infrastructure entry that
            // bypasses a definition helper.
            single<KeyStoreManager> { KeyStoreManager() }
            // One ResponseParse object for the whole graph; its definition receives the scope and
            // any parameters passed at resolution.
            single<ResponseParse> { ResponseParseDefinition(this, it) }
            // A single executor; since the remote data sources below are factories, many
            // short-lived data sources can resolve this one long-lived executor.
            single<RemoteDataSourceExecutor> { RemoteDataSourceExecutorDefinition(this, it) }

            // Retrofit services
            single<AuthListService> { AuthListServiceFactory(configuration)(this, it) }
            // Every service entry hands its definition this configuration plus the scope and
            // parameters, so the definition can reach createRetrofit and its two siblings; being
            // singles, each service object is created once and then shared.
            single<AuthPersonEditService> { AuthPersonEditServiceProvider(configuration)(this, it) }
            // Service entries run in alphabetical order of type; Koin does not rely on that order,
            // because dependencies are looked up only when an instance is created, so a new entry
            // can go anywhere in the block.
            single<AuthPersonListService> { AuthPersonListServiceProvider(configuration)(this, it) }
            // The cancel-tutorship remote data source and repository below are factories, so they
            // are rebuilt on each resolution while this service object stays shared.
            single<CancelTutorshipService> { CancelTutorshipServiceFactory(configuration)(this, it) }
            // Koin runs this definition only when CenterDataService is first requested; an
            // exception inside it surfaces then, wrapped in Koin's instance creation error, not
            // when the module is loaded.
            single<CenterDataService> { CenterDataServiceFactory(configuration)(this, it) }
            // Checking and setting the profile photo are separate service singles, each with its
            // own remote data source and repository factory below.
            single<CheckChangeProfilePhotoService> { CheckChangeProfilePhotoServiceProvider(configuration)(this, it) }
            // This configuration offers createRetrofit, createNotificationsRetrofit and
            // createInstagramRetrofit; which base URL the notification-check service ends up on is
            // decided inside its definition, not here.
            single<CheckNotificationService> { CheckNotificationServiceProvider(configuration)(this, it) }
            // Because this is a single, any repository or data source that resolves
            // ComunicateAbsenceService, now or later, receives this same object.
            single<ComunicateAbsenceService> { ComunicateAbsenceServiceProvider(configuration)(this, it) }
            single<ContraryService> { ContraryServiceDefinition(configuration)(this, it) }
            // Justification deletion and sent-absence deletion use distinct service types, so each
            // resolves to its own single even if their definitions build similar objects.
            single<DeleteJustificationAbsenceService> { DeleteJustificationAbsenceServiceDefinition(configuration)(this, it) }
            // Message deletion, tagging, favouriting and marking as read each have their own
            // service type, so none of them shares an instance with another.
            single<DeleteMessageService> { DeleteMessageServiceDefinition(configuration)(this, it) }
            single<DeleteSentAbsenceService> { DeleteSentAbsenceServiceDefinition(configuration)(this, it) }
            single<DeleteTagService> { DeleteTagServiceDefinition(configuration)(this, it) }
            // Deleting the notification token goes through its own service single; as with the
            // other notification services, its base URL is chosen by its definition.
            single<DeleteTokenNotificationService> { DeleteTokenNotificationServiceProvider(configuration)(this, it) }
            single<DeleteTutorshipService> { DeleteTutorshipServiceFactory(configuration)(this, it) }
            // Evaluable acts and evaluable subjects both have service singles here, while their
            // remote data sources are constructed directly in the last block instead of through
            // definition helpers.
            single<EvaluableActsService> { EvaluableActsServiceDefinition(configuration)(this, it) }
            single<EvaluableSubjectsService> { EvaluableSubjectsServiceProvider(configuration)(this, it) }
            single<ForgotPasswordService> { ForgotPasswordServiceFactory(configuration)(this, it) }
            single<GetAbsenceRangeTImeService> { GetAbsenceRangeTImeServiceProvider(configuration)(this, it) }
            single<GetAbsenceService> { GetAbsenceServiceProvider(configuration)(this, it) }
            // GetAlertsRepositoryImpl in the last block is built from three resolved dependencies;
            // whichever of them is this type receives this one shared service.
            single<GetAlertsService> { GetAlertsServiceProvider(configuration)(this, it) }
            single<GetAuthDetailService> { GetAuthDetailServiceFactory(configuration)(this, it) }
            // Besides this service, conversations have only a repository binding here, built by
            // GetConversationRepositoryDefinition as a factory.
            single<GetConversationService> { GetConversationServiceDefinition(configuration)(this, it) }
            single<GetEventListService> { GetEventListServiceDefinition(configuration)(this, it) }
            // File downloads use one shared service; the GetFile remote data source and repository
            // factories are rebuilt per request.
            single<GetFileService> { GetFileServiceProvider(configuration)(this, it) }
            // The configuration also exposes createInstagramRetrofit with its own base URL; which
            // Retrofit this service comes from is up to its definition. Its repository is bound
            // straight to GetHomeInstagramRepositoryImpl in the last block.
            single<GetHomeInstagramService> { GetHomeInstagramServiceProvider(configuration)(this, it) }
            single<GetHomeMessagesService> { GetHomeMessagesServiceProvider(configuration)(this, it) }
            single<GetHomeNewsService> { GetHomeNewsServiceProvider(configuration)(this, it) }
            // The home screen has five service singles, the general one plus instagram, messages,
            // news and wall; four of their repositories are bound directly to implementation
            // classes in the last block.
            single<GetHomeService> { GetHomeServiceDefinition(configuration)(this, it) }
            single<GetHomeWallService> { GetHomeWallServiceProvider(configuration)(this, it) }
            // The justification-reasons remote data source is one of the types built directly with
            // two get() calls in the last block, unlike this service.
            single<GetJustificationReasonsService> { GetJustificationReasonsServiceDefinition(configuration)(this, it) }
            single<GetMarkCallService> { GetMarkCallServiceProvider(configuration)(this, it) }
            single<GetMarkCompetencesService> { GetMarkCompetencesServiceProvider(configuration)(this, it) }
            // Mark lists, competences and calls are three separate services; the term list also
            // has a local data source single of its own.
            single<GetMarkListService> { GetMarkListServiceProvider(configuration)(this, it) }
            single<GetMyDataService> { GetMyDataServiceFactory(configuration)(this, it) }
            single<GetObservationListService> { GetObservationListServiceDefinition(configuration)(this, it) }
            // Received messages have this service and a repository factory here; sent messages, by
            // contrast, also get a remote data source.
            single<GetReceivedMessagesService> { GetReceivedMessagesServiceDefinition(configuration)(this, it) }
            single<GetRecipientsService> { GetRecipientsServiceDefinition(configuration)(this, it) }
            single<GetRedService> { GetRedServiceDefinition(configuration)(this, it) }
            single<GetScheduleService> { GetScheduleServiceDefinition(configuration)(this, it) }
            single<GetSchoolCalendarService> { GetSchoolCalendarServiceFactory(configuration)(this, it) }
            single<GetSentAbsencesService> { GetSentAbsencesServiceProvider(configuration)(this, it) }
            single<GetTagColorsService> { GetTagColorsServiceDefinition(configuration)(this, it) }
            single<GetTagsService> { GetTagsServiceDefinition(configuration)(this, it) }
            single<GetTeachersTutorshipService> { GetTeachersTutorshipServiceFactory(configuration)(this, it) }
            // Textbook list, textbook token and licence-code saving are three service singles, and
            // all three definitions receive this configuration.
            single<GetTextBooksService> { GetTextBooksServiceFactory(configuration)(this, it) }
            single<GetTextbookTokenService> { GetTextbookTokenServiceFactory(configuration)(this, it) }
            single<GetTimesTutorshipService> { GetTimesTutorshipServiceFactory(configuration)(this, it) }
            // Tutorship work is split across seven service types (teachers, times, enrolment,
            // manage, new, cancel, delete) plus the student tutorship service.
            single<GetTutorshipFromEnrollmentService> { GetTutorshipFromEnrollmentServiceFactory(configuration)(this, it) }
            single<GetTutorshipService> { GetTutorshipServiceProvider(configuration)(this, it) }
            single<GetWallService> { GetWallServiceProvider(configuration)(this, it) }
            // Session info combines this service with a remote data source factory, a memory data
            // source single, and get and clear repository factories.
            single<InfoSessionService> { InfoSessionServiceProvider(configuration)(this, it) }
            single<JustifyAbsenceService> { JustifyAbsenceServiceDefinition(configuration)(this, it) }
            // QR login and password login are separate service singles; the QR repository is bound
            // in the last block to LoginQRRepositoryImpl with two dependencies.
            single<LoginQRService> { LoginQRServiceFactory(configuration)(this, it) }
            single<LoginService> { LoginServiceFactory(configuration)(this, it) }
            single<ManageTutorshipService> { ManageTutorshipServiceFactory(configuration)(this, it) }
            single<MarkMessageAsFavoriteService> { MarkMessageAsFavoriteServiceDefinition(configuration)(this, it) }
            single<MarkMessageAsReadService> { MarkMessageAsReadServiceDefinition(configuration)(this, it) }
            // Password change and forgotten password each have their own service, remote data
            // source and repository, under different packages.
            single<ModifyMyPasswordService> { ModifyMyPasswordServiceFactory(configuration)(this, it) }
            single<NewTutorshipService> { NewTutorshipServiceFactory(configuration)(this, it) }
            // News has this service, a remote data source factory and a NewsViewedLocalDataSource
            // single; of the three, only the service and the local source keep one instance across
            // every resolution.
            single<NewsService> { NewsServiceDefinition(configuration)(this, it) }
            // Notification check, token deletion and device registration each have their own
            // service single and remote data source factory.
            single<NotificationDeviceRegisterService> { NotificationDeviceRegisterServiceProvider(configuration)(this, it) }
            single<RegisterService> { RegisterServiceFactory(configuration)(this, it) }
            single<ReplyMessageService> { ReplyMessageServiceDefinition(configuration)(this, it) }
            // Scholarships have this service, a remote data source factory, and
            // ScholarshipListRepositoryImpl built directly from two dependencies in the last
            // block.
            single<ScholarshipListService> { ScholarshipListServiceDefinition(configuration)(this, it) }
            single<SchoolServicesListService> { SchoolServicesListServiceFactory(configuration)(this, it) }
            // Sending and replying to messages use separate services; the send remote data source
            // is constructed directly in the last block, while the reply one goes through its
            // definition.
            single<SendMessageService> { SendMessageServiceProvider(configuration)(this, it) }
            // Sent messages have a service, a remote data source and a repository here, all three
            // named after SentMessages.
            single<SentMessagesService> { SentMessagesServiceDefinition(configuration)(this, it) }
            single<SetMyDataService> { SetMyDataServiceFactory(configuration)(this, it) }
            // Being a single, SetProfilePhotoService is created on first need; a flow that
            // resolves it repeatedly always receives the same object.
            single<SetProfilePhotoService> { SetProfilePhotoServiceProvider(configuration)(this, it) }
            single<SetTagService> { SetTagServiceDefinition(configuration)(this, it) }
            single<SetTextbooksLicenseCodesService> { SetTextbooksLicenseCodesServiceFactory(configuration)(this, it) }
            single<SignAuthService> { SignAuthServiceFactory(configuration)(this, it) }
            // StudentProfileRepository is bound in the last block directly to
            // StudentProfileRepositoryImpl with two resolved dependencies.
            single<StudentProfileService> { StudentProfileServiceFactory(configuration)(this, it) }
            single<TagMessageService> { TagMessageServiceDefinition(configuration)(this, it) }
            // TestNotificationsService pairs with NotificationsSettingsRemoteSource, and
            // TestNotificationsRepository resolves to NotificationsSettingsRepositoryImpl; the two
            // name families meet only in the last block's binding.
            single<TestNotificationsService> { TestNotificationsServiceFactory(configuration)(this, it) }
            // VersionControlRepository is bound in the last block straight to
            // VersionControlRepositoryImpl with two dependencies.
            single<VersionControlService> { VersionControlServiceProvider(configuration)(this, it) }

            // Preference, local and memory data sources
            single<CookieInMemoryDataSource> { CookieInMemoryDataSourceFactory(this, it) }
            // Preference, local and memory data sources are singles built without this
            // configuration. FingerprintByDefault has load, save and clear repository factories,
            // and whichever of them resolves this type gets this same instance.
            single<FingerprintByDefaultPreferencesDataSource> { FingerprintByDefaultPreferencesDataSourceDefinition(this, it) }
            // As a single, anything this memory data source keeps lives as long as the Koin
            // instance and is seen by every session repository that resolves it; as a factory,
            // each resolver would get its own copy.
            single<GetInfoSessionMemoryDataSource> { GetInfoSessionMemoryDataSourceDefinition(this, it) }
            // HomePersonalizationLocalRepositoryImpl in the last block takes one resolved
            // dependency; if that dependency is this type, every new repository reads the same
            // stored object.
            single<HomePersonalizationLocalDataSource> { HomePersonalizationLocalDataSourceDefinition(this, it) }
            // LoaderRepositoryImpl is built from a single get(); if its parameter is this type,
            // every loader repository shares this one in-memory source.
            single<LoaderMemoryDataSource> { LoaderMemoryDataSourceDefinition(this, it) }
            single<NewsViewedLocalDataSource> { NewsViewedLocalDataSourceFactory(this, it) }
            single<NotificationsPreferencesDataSource> { NotificationsPreferencesDataSourceFactory(this, it) }
            // SaveOldCredentialsImpl in the last block is built from one dependency; if that is
            // this type, repeated saves act on this same data source object.
            single<OldCredentialsPreferencesDataSource> { OldCredentialsPreferencesDataSourceFactory(this, it) }
            // Load, save and clear password repositories are separate factories; any of them that
            // resolves this type works on this one instance, so a save through one is visible to a
            // load through another.
            single<PasswordPreferencesDataSource> { PasswordPreferencesDataSourceDefinition(this, it) }
            // Check, create and clear PIN repositories are separate factories; whichever resolves
            // this type shares this one instance.
            single<PinPreferencesDataSource> { PinPreferencesDataSourceDefinition(this, it) }
            // Load, save and clear PIN-time repositories are separate factories that would share
            // this instance if they resolve it.
            single<PinTimePreferencesDataSource> { PinTimePreferencesDataSourceDefinition(this, it) }
            single<StudentPersonalizationLocalDataSource> { StudentPersonalizationLocalDataSourceDefinition(this, it) }
            single<SubjectColorLocalDataSource> { SubjectColorLocalDataSourceDefinition(this, it) }
            // GetMarkListRepository and ClearTermsCacheRepository are both registered below; if
            // both resolve this type, a clear through one affects what the other reads.
            single<TermListLocalDataSource> { TermListLocalDataSourceDefinition(this, it) }
            // Token load, save and clear are three repository factories; this single is the one
            // object any of them gets for this type.
            single<TokenPreferencesDataSource> { TokenPreferencesDataSourceDefinition(this, it) }
            // Automatic translation and selected language each have load, save and clear
            // repositories, six factories that would share this one preference source.
            single<TranslatePreferencesDataSource> { TranslatePreferencesDataSourceDefinition(this, it) }
            // LoadUserFullNameRepository is the only user-full-name repository registered below.
            single<UserFullNamePreferencesDataSource> { UserFullNamePreferencesDataSourceDefinition(this, it) }
            // User name load, save and clear repositories are factories; this data source stays
            // one shared instance behind them.
            single<UserNamePreferencesDataSource> { UserNamePreferencesDataSourceDefinition(this, it) }

            // Remote data sources
            factory<AuthListRemoteDataSource> { AuthListRemoteDataSourceDefinition(this, it) }
            // Remote data sources are factories: every get or injection runs the definition again
            // and builds a fresh object, and the definition receives only the scope and
            // parameters, never this configuration.
            factory<AuthPersonEditRemoteDataSource> { AuthPersonEditRemoteDataSourceDefinition(this, it) }
            // Each resolution runs its definition again, so nothing this data source holds
            // survives to the next request.
            factory<AuthPersonListRemoteDataSource> { AuthPersonListRemoteDataSourceDefinition(this, it) }
            factory<CancelTutorshipRemoteDataSource> { CancelTutorshipRemoteDataSourceDefinition(this, it) }
            factory<CenterDataRemoteDataSource> { CenterDataRemoteDataSourceDefinition(this, it) }
            // it is the ParametersHolder from the call site; values passed with parametersOf reach
            // the definition through it, and a definition that reads parameters receives none when
            // the caller passes none.
            factory<CheckChangeProfilePhotoRemoteDataSource> { CheckChangeProfilePhotoRemoteDataSourceDefinition(this, it) }
            // Notification remote data sources are rebuilt per request, while the notification
            // services stay singles.
            factory<CheckNotificationRemoteDataSource> { CheckNotificationRemoteDataSourceFactory(this, it) }
            factory<ComunicateAbsenceRemoteDataSource> { ComunicateAbsenceRemoteDataSourceDefinition(this, it) }
            factory<DeleteJustificationAbsenceRemoteDataSource> { DeleteJustificationAbsenceRemoteDataSourceFactory(this, it) }
            factory<DeleteMessageRemoteSource> { DeleteMessageRemoteSourceDefinition(this, it) }
            factory<DeleteSentAbsenceRemoteDataSource> { DeleteSentAbsenceRemoteDataSourceFactory(this, it) }
            factory<DeleteTagRemoteDataSource> { DeleteTagRemoteDataSourceDefinition(this, it) }
            factory<DeleteTokenNotificationRemoteDataSource> { DeleteTokenNotificationRemoteDataSourceFactory(this, it) }
            factory<DeleteTutorshipRemoteDataSource> { DeleteTutorshipRemoteDataSourceDefinition(this, it) }
            factory<ForgotPasswordRemoteDataSource> { ForgotPasswordRemoteDataSourceDefinition(this, it) }
            factory<GetAbsenceRangeTimeRemoteDataSource> { GetAbsenceRangeTimeRemoteDataSourceDefinition(this, it) }
            // GetAlertsRepositoryImpl in the last block resolves three dependencies; a fresh
            // alerts remote data source is built for any of them that is this type.
            factory<GetAlertsRemoteDataSource> { GetAlertsRemoteDataSourceProvider(this, it) }
            factory<GetAuthDetailRemoteDataSource> { GetAuthDetailRemoteDataSourceDefinition(this, it) }
            factory<GetEventListRemoteDataSource> { GetEventListRemoteDataSourceDefinition(this, it) }
            factory<GetFileRemoteDataSource> { GetFileRemoteDataSourceDefinition(this, it) }
            // The instagram repository is bound directly to GetHomeInstagramRepositoryImpl with
            // two dependencies; any that is this type is rebuilt per repository.
            factory<GetHomeInstagramRemoteDataSource> { GetHomeInstagramRemoteDataSourceProvider(this, it) }
            factory<GetHomeMessagesRemoteDataSource> { GetHomeMessagesRemoteDataSourceProvider(this, it) }
            factory<GetHomeNewsRemoteDataSource> { GetHomeNewsRemoteDataSourceFactory(this, it) }
            factory<GetHomeRemoteDataSource> { GetHomeRemoteDataSourceDefinition(this, it) }
            factory<GetHomeWallRemoteDataSource> { GetHomeWallRemoteDataSourceFactory(this, it) }
            // The session-info remote source is a factory, while its memory counterpart is a
            // single, so fetched data outlives this object only if it is handed to the memory
            // source.
            factory<GetInfoSessionRemoteDataSource> { GetInfoSessionRemoteDataSourceDefinition(this, it) }
            factory<GetMarkCallRemoteDataSource> { GetMarkCallRemoteDataSourceDefinition(this, it) }
            factory<GetMarkCompetencesRemoteDataSource> { GetMarkCompetencesRemoteDataSourceDefinition(this, it) }
            factory<GetMarkListRemoteDataSource> { GetMarkListRemoteDataSourceDefinition(this, it) }
            factory<GetMyAbsencesRemoteDataSource> { GetMyAbsencesRemoteDataSourceDefinition(this, it) }
            // Reading and writing personal data use separate remote sources, each rebuilt on every
            // resolution.
            factory<GetMyDataRemoteSource> { GetMyDataRemoteSourceDefinition(this, it) }
            factory<GetObservationListRemoteDataSource> { GetObservationListRemoteDataSourceDefinition(this, it) }
            factory<GetRedRemoteDataSource> { GetRedRemoteDataSourceDefinition(this, it) }
            factory<GetScheduleRemoteDataSource> { GetScheduleRemoteDataSourceDefinition(this, it) }
            factory<GetSchoolCalendarRemoteDataSource> { GetSchoolCalendarRemoteDataSourceDefinition(this, it) }
            factory<GetSentAbsencesRemoteDataSource> { GetSentAbsencesRemoteDataSourceDefinition(this, it) }
            factory<GetTeachersTutorshipRemoteDataSource> { GetTeachersTutorshipRemoteDataSourceProvider(this, it) }
            factory<GetTextBooksRemoteDataSource> { GetTextBooksRemoteDataSourceDefinition(this, it) }
            factory<GetTextbookTokenRemoteDataSource> { GetTextbookTokenRemoteDataSourceDefinition(this, it) }
            factory<GetTimesTutorshipRemoteDataSource> { GetTimesTutorshipRemoteDataSourceProvider(this, it) }
            factory<GetTutorshipFromEnrollmentRemoteDataSource> { GetTutorshipFromEnrollmentRemoteDataSourceProvider(this, it) }
            factory<GetTutorshipRemoteDataSource> { GetTutorshipRemoteDataSourceDefinition(this, it) }
            // LoginQRRepositoryImpl in the last block takes two resolved dependencies; each new QR
            // repository gets a new instance of this factory type if it asks for it.
            factory<LoginQRRemoteDataSource> { LoginQRRemoteDataSourceDefinition(this, it) }
            // Password login has a remote data source factory here and a LoginRepository factory
            // below, both rebuilt per resolution.
            factory<LoginRemoteDataSource> { LoginRemoteDataSourceDefinition(this, it) }
            factory<ManageTutorshipRemoteDataSource> { ManageTutorshipRemoteDataSourceProvider(this, it) }
            factory<MarkMessageAsFavoriteRemoteDataSource> { MarkMessageAsFavoriteRemoteDataSourceDefinition(this, it) }
            factory<MarkMessageAsReadRemoteSource> { MarkMessageAsReadRemoteSourceDefinition(this, it) }
            factory<ModifyMyPasswordRemoteSource> { ModifyMyPasswordRemoteSourceDefinition(this, it) }
            factory<NewTutorshipRemoteDataSource> { NewTutorshipRemoteDataSourceProvider(this, it) }
            // NewsRemoteDataSource is a factory while NewsViewedLocalDataSource is a single, so
            // only the local one persists between news requests.
            factory<NewsRemoteDataSource> { NewsRemoteDataSourceFactory(this, it) }
            factory<NotificationDeviceRegisterRemoteDataSource> { NotificationDeviceRegisterRemoteDataSourceFactory(this, it) }
            // Remote source for notification settings; its repository binding in the last block is
            // the one typed TestNotificationsRepository.
            factory<NotificationsSettingsRemoteSource> { NotificationsSettingsRemoteSourceProvider(this, it) }
            factory<RegisterRemoteDataSource> { RegisterRemoteDataSourceDefinition(this, it) }
            factory<ReplyMessageRemoteDataSource> { ReplyMessageRemoteDataSourceDefinition(this, it) }
            // ScholarshipListRepositoryImpl in the last block is constructed with two get() calls,
            // so any dependency of this type is rebuilt with each repository.
            factory<ScholarshipListRemoteDataSource> { ScholarshipListRemoteDataSourceDefinition(this, it) }
            factory<SchoolServicesListRemoteDataSource> { SchoolServicesListRemoteDataSourceProvider(this, it) }
            factory<SentMessagesRemoteDataSource> { SentMessagesRemoteDataSourceDefinition(this, it) }
            factory<SetMyDataRemoteSource> { SetMyDataRemoteSourceDefinition(this, it) }
            factory<SetProfilePhotoRemoteDataSource> { SetProfilePhotoRemoteDataSourceDefinition(this, it) }
            factory<SetTextbooksLicenseCodesRemoteDataSource> { SetTextbooksLicenseCodesRemoteDataSourceDefinition(this, it) }
            factory<SignAuthRemoteDataSource> { SignAuthRemoteDataSourceDefinition(this, it) }
            // StudentProfileRepositoryImpl in the last block takes two dependencies and is rebuilt
            // per request, as is this data source.
            factory<StudentProfileRemoteDataSource> { StudentProfileRemoteDataSourceDefinition(this, it) }
            factory<TagMessageRemoteDataSource> { TagMessageRemoteDataSourceDefinition(this, it) }
            // VersionControlRepositoryImpl in the last block takes two dependencies; both it and
            // this data source are factories.
            factory<VersionControlRemoteDataSource> { VersionControlRemoteDataSourceProvider(this, it) }

            // Repositories
            factory<AuthListRepository> { AuthListRepositoryDefinition(this, it) }
            // Repositories are factories, rebuilt on every injection; anything that must outlive a
            // single use lives in the singles above, not in a repository.
            factory<AuthPersonEditRepository> { AuthPersonEditRepositoryDefinition(this, it) }
            factory<AuthPersonListRepository> { AuthPersonListRepositoryDefinition(this, it) }
            factory<CancelTutorshipRepository> { CancelTutorshipRepositoryDefinition(this, it) }
            factory<CenterDataRepository> { CenterDataRepositoryDefinition(this, it) }
            factory<CheckChangeProfilePhotoRepository> { CheckChangeProfilePhotoRepositoryDefinition(this, it) }
            // CheckPinRepository, CreatePinRepository and ClearPinRepository are independent
            // factories; only shared singles keep their results consistent with one another.
            factory<CheckPinRepository> { CheckPinRepositoryFactory(this, it) }
            factory<ClearAutomaticTranslationRepository> { ClearAutomaticTranslationRepositoryDefinition(this, it) }
            factory<ClearFingerprintByDefaultRepository> { ClearFingerprintByDefaultRepositoryDefinition(this, it) }
            // Clearing session info is a separate repository from reading it; both are rebuilt per
            // request.
            factory<ClearInfoSessionRepository> { ClearInfoSessionRepositoryDefinition(this, it) }
            factory<ClearPasswordRepository> { ClearPasswordRepositoryDefinition(this, it) }
            factory<ClearPinRepository> { ClearPinRepositoryDefinition(this, it) }
            factory<ClearPinTimeRepository> { ClearPinTimeRepositoryProvider(this, it) }
            factory<ClearSelectedLanguageRepository> { ClearSelectedLanguageRepositoryDefinition(this, it) }
            // Clearing the terms cache is its own repository type, apart from
            // GetMarkListRepository; both are factories.
            factory<ClearTermsCacheRepository> { ClearTermsCacheRepositoryDefinition(this, it) }
            factory<ClearTokenRepository> { ClearTokenRepositoryDefinition(this, it) }
            factory<ClearUserNameRepository> { ClearUserNameRepositoryDefinition(this, it) }
            factory<ComunicateAbsenceRepository> { ComunicateAbsenceRepositoryDefinition(this, it) }
            factory<ContraryRepository> { ContraryRepositoryFactory(this, it) }
            // Creating a PIN goes through its own factory, built from the scope and parameters
            // like the other PIN repositories.
            factory<CreatePinRepository> { CreatePinRepositoryProvider(this, it) }
            factory<DeleteJustificationAbsenceRepository> { DeleteJustificationAbsenceRepositoryDefinition(this, it) }
            factory<DeleteMessageRepository> { DeleteMessageRepositoryDefinition(this, it) }
            factory<DeleteSentAbsenceRepository> { DeleteSentAbsenceRepositoryDefinition(this, it) }
            factory<DeleteTagRepository> { DeleteTagRepositoryDefinition(this, it) }
            factory<DeleteTutorshipRepository> { DeleteTutorshipRepositoryDefinition(this, it) }
            factory<EvaluableActsRepository> { EvaluableActsRepositoryFactory(this, it) }
            factory<EvaluableSubjectsRepository> { EvaluableSubjectsRepositoryFactory(this, it) }
            factory<ForgotPasswordRepository> { ForgotPasswordRepositoryDefinition(this, it) }
            factory<GetAbsenceRangeTimeRepository> { GetAbsenceRangeTimeRepositoryDefinition(this, it) }
            factory<GetAuthDetailRepository> { GetAuthDetailRepositoryDefinition(this, it) }
            // The only conversation repository registered; built by its definition each time it is
            // resolved.
            factory<GetConversationRepository> { GetConversationRepositoryDefinition(this, it) }
            // The only cookie repository type; the in-memory cookie data source above is a single,
            // so every new repository instance that resolves it sees the same cookies.
            factory<GetCookieRepository> { GetCookieRepositoryDefinition(this, it) }
            factory<GetEventListRepository> { GetEventListRepositoryDefinition(this, it) }
            factory<GetFileRepository> { GetFileRepositoryDefinition(this, it) }
            factory<GetHomeRepository> { GetHomeRepositoryDefinition(this, it) }
            // Reading session info is rebuilt per resolution; the memory data source single is
            // what stays.
            factory<GetInfoSessionRepository> { GetInfoSessionRepositoryDefinition(this, it) }
            factory<GetJustificationReasonsRepository> { GetJustificationReasonsRepositoryDefinition(this, it) }
            factory<GetMarkCallRepository> { GetMarkCallRepositoryDefinition(this, it) }
            factory<GetMarkCompetencesRepository> { GetMarkCompetencesRepositoryDefinition(this, it) }
            // The mark-list repository is rebuilt each time; the TermListLocalDataSource single is
            // the one that persists.
            factory<GetMarkListRepository> { GetMarkListRepositoryDefinition(this, it) }
            factory<GetMyAbsencesRepository> { GetMyAbsencesRepositoryDefinition(this, it) }
            factory<GetMyDataRepository> { GetMyDataRepositoryDefinition(this, it) }
            factory<GetObservationListRepository> { GetObservationListRepositoryDefinition(this, it) }
            // Received messages have a repository factory here, built by its definition.
            factory<GetReceivedMessagesRepository> { GetReceivedMessagesRepositoryDefinition(this, it) }
            factory<GetRecipientsRepository> { GetRecipientsRepositoryFactory(this, it) }
            factory<GetRedRepository> { GetRedRepositoryDefinition(this, it) }
            factory<GetScheduleRepository> { GetScheduleRepositoryDefinition(this, it) }
            factory<GetSchoolCalendarRepository> { GetSchoolCalendarRepositoryDefinition(this, it) }
            factory<GetSentAbsencesRepository> { GetSentAbsencesRepositoryDefinition(this, it) }
            factory<GetTagColoursRepository> { GetTagColoursRepositoryFactory(this, it) }
            factory<GetTagsRepository> { GetTagsRepositoryFactory(this, it) }
            factory<GetTeachersTutorshipRepository> { GetTeachersTutorshipRepositoryDefinition(this, it) }
            factory<GetTextBooksRepository> { GetTextBooksRepositoryDefinition(this, it) }
            factory<GetTextbookTokenRepository> { GetTextbookTokenRepositoryDefinition(this, it) }
            factory<GetTimesTutorshipRepository> { GetTimesTutorshipRepositoryDefinition(this, it) }
            factory<GetTutorshipFromEnrollmentRepository> { GetTutorshipFromEnrollmentRepositoryDefinition(this, it) }
            factory<GetTutorshipRepository> { GetTutorshipRepositoryDefinition(this, it) }
            factory<GetWallRepository> { GetWallRepositoryFactory(this, it) }
            factory<JustifyAbsenceRepository> { JustifyAbsenceRepositoryFactory(this, it) }
            factory<LoadAutomaticTranslationRepository> { LoadAutomaticTranslationRepositoryProvider(this, it) }
            factory<LoadFingerprintByDefaultRepository> { LoadFingerprintByDefaultRepositoryDefinition(this, it) }
            factory<LoadPasswordRepository> { LoadPasswordRepositoryDefinition(this, it) }
            factory<LoadPinTimeRepository> { LoadPinTimeRepositoryDefinition(this, it) }
            factory<LoadSelectedLanguageRepository> { LoadSelectedLanguageRepositoryDefinition(this, it) }
            factory<LoadTokenRepository> { LoadTokenRepositoryDefinition(this, it) }
            factory<LoadUserFullNameRepository> { LoadUserFullNameRepositoryDefinition(this, it) }
            factory<LoadUserNameRepository> { LoadUserNameRepositoryDefinition(this, it) }
            // LoginRepository is a factory, so each login flow that resolves it gets a new
            // instance.
            factory<LoginRepository> { LoginRepositoryDefinition(this, it) }
            factory<ManageTutorshipRepository> { ManageTutorshipRepositoryDefinition(this, it) }
            factory<MarkMessageAsFavoriteRepository> { MarkMessageAsFavoriteRepositoryDefinition(this, it) }
            factory<MarkMessageAsReadRepository> { MarkMessageAsReadRepositoryDefinition(this, it) }
            factory<ModifyMyPasswordRepository> { ModifyMyPasswordRepositoryDefinition(this, it) }
            factory<NewTutorshipRepository> { NewTutorshipRepositoryDefinition(this, it) }
            factory<NewsRepository> { NewsRepositoryDefinition(this, it) }
            // The notification repository is rebuilt per request, unlike the notification
            // preferences data source single.
            factory<NotificationRepository> { NotificationRepositoryDefinition(this, it) }
            factory<RegisterUserRepository> { RegisterUserRepositoryDefinition(this, it) }
            factory<ReplyMessageRepository> { ReplyMessageRepositoryDefinition(this, it) }
            factory<SaveAutomaticTranslationRepository> { SaveAutomaticTranslationRepositoryFactory(this, it) }
            factory<SaveFingerprintByDefaultRepository> { SaveFingerprintByDefaultRepositoryDefinition(this, it) }
            factory<SavePasswordRepository> { SavePasswordRepositoryDefinition(this, it) }
            // SavePinTimeRepositoryFactory is constructed with no arguments and then invoked with
            // the scope and parameters, unlike the neighbouring entries that are called directly.
            factory<SavePinTimeRepository> { SavePinTimeRepositoryFactory()(this, it) }
            factory<SaveSelectedLanguageRepository> { SaveSelectedLanguageRepositoryDefinition(this, it) }
            factory<SaveTokenRepository> { SaveTokenRepositoryDefinition(this, it) }
            // The two-factor save repository is built by a definition here, while its load
            // counterpart is bound in the last block to LoadTwoFactorAuthTokenRepositoryImpl with
            // one dependency.
            factory<SaveTwoFactorAuthTokenRepository> { SaveTwoFactorAuthTokenRepositoryDefinition(this, it) }
            factory<SaveUserNameRepository> { SaveUserNameRepositoryFactory(this, it) }
            factory<SendMessageRepository> { SendMessageRepositoryFactory(this, it) }
            factory<SentMessagesRepository> { SentMessagesRepositoryDefinition(this, it) }
            factory<SetMyDataRepository> { SetMyDataRepositoryDefinition(this, it) }
            factory<SetProfilePhotoRepository> { SetProfilePhotoRepositoryDefinition(this, it) }
            factory<SetTagRepository> { SetTagRepositoryFactory(this, it) }
            factory<SetTextbooksLicenseCodesRepository> { SetTextbooksLicenseCodesRepositoryDefinition(this, it) }
            factory<SignAuthRepository> { SignAuthRepositoryDefinition(this, it) }
            // Last definition-helper repository; the block that follows constructs the remaining
            // types directly with get().
            factory<TagMessageRepository> { TagMessageRepositoryDefinition(this, it) }

            // Types asked for that have no definition file
            factory<GetWallRemoteDataSource> { GetWallRemoteDataSource(get(), get()) }
            // Built with two get() calls whose types Koin infers from the constructor parameter
            // types, so retyping a constructor parameter is picked up here without edits, while a
            // parameter type with no binding fails when this type is first resolved.
            factory<GetTagColorsRemoteDataSource> { GetTagColorsRemoteDataSource(get(), get()) }
            factory<GetRecipientsRemoteDataSource> { GetRecipientsRemoteDataSource(get(), get()) }
            factory<GetTagsRemoteDataSource> { GetTagsRemoteDataSource(get(), get()) }
            factory<SendMessageRemoteDataSource> { SendMessageRemoteDataSource(get(), get()) }
            factory<SetTagRemoteDataSource> { SetTagRemoteDataSource(get(), get()) }
            factory<GetJustificationReasonsRemoteDataSource> { GetJustificationReasonsRemoteDataSource(get(), get()) }
            factory<JustifyAbsenceRemoteDataSource> { JustifyAbsenceRemoteDataSource(get(), get()) }
            factory<ContraryRemoteDataSource> { ContraryRemoteDataSource(get(), get()) }
            factory<EvaluableActsRemoteDataSource> { EvaluableActsRemoteDataSource(get(), get()) }
            factory<EvaluableSubjectsRemoteDataSource> { EvaluableSubjectsRemoteDataSource(get(), get()) }
            // Registered under its concrete type, with three dependencies resolved from their
            // constructor parameter types.
            factory<GetAlertsRepositoryImpl> { GetAlertsRepositoryImpl(get(), get(), get()) }
            // The interface resolves through the concrete binding above; both are factories, so
            // each request for GetAlertsRepository builds a new GetAlertsRepositoryImpl.
            factory<GetAlertsRepository> { get<GetAlertsRepositoryImpl>() }
            // Bound straight to its implementation with two dependencies, bypassing any definition
            // helper.
            factory<GetHomeInstagramRepository> { GetHomeInstagramRepositoryImpl(get(), get()) }
            factory<GetHomeMessagesRepository> { GetHomeMessagesRepositoryImpl(get(), get()) }
            factory<GetHomeNewsRepository> { GetHomeNewsRepositoryImpl(get(), get()) }
            factory<GetHomeWallRepository> { GetHomeWallRepositoryImpl(get(), get()) }
            // Built with one resolved dependency; being a factory, each injection gets a new
            // repository.
            factory<HomePersonalizationLocalRepository> { HomePersonalizationLocalRepositoryImpl(get()) }
            // LoaderRepositoryImpl is built from one dependency, rebuilt on each injection.
            factory<LoaderRepository> { LoaderRepositoryImpl(get()) }
            // Loading the two-factor token uses an implementation built from one dependency, while
            // saving it goes through a definition helper above.
            factory<LoadTwoFactorAuthTokenRepository> { LoadTwoFactorAuthTokenRepositoryImpl(get()) }
            // Bound to SaveOldCredentialsImpl with one dependency; rebuilt on each injection.
            factory<SaveOldCredentialsRepository> { SaveOldCredentialsImpl(get()) }
            // Two dependencies resolved by constructor parameter type; both the repository and its
            // remote data source are factories.
            factory<VersionControlRepository> { VersionControlRepositoryImpl(get(), get()) }
            // QR login repository with two dependencies, rebuilt on each injection.
            factory<LoginQRRepository> { LoginQRRepositoryImpl(get(), get()) }
            // Only the TestNotificationsRepository type maps to this implementation here; the
            // implementation class itself is not registered under its own type, unlike
            // GetAlertsRepositoryImpl.
            factory<TestNotificationsRepository> { NotificationsSettingsRepositoryImpl(get(), get()) }
            // Scholarship list repository built from two resolved dependencies.
            factory<ScholarshipListRepository> { ScholarshipListRepositoryImpl(get(), get()) }
            // Built with one dependency; if that is the StudentPersonalizationLocalDataSource
            // single, every new repository shares it.
            factory<StudentPersonalizationLocalRepository> { StudentPersonalizationLocalRepositoryImpl(get()) }
            // Student profile repository with two dependencies, rebuilt per request.
            factory<StudentProfileRepository> { StudentProfileRepositoryImpl(get(), get()) }
            // School services repository with two dependencies, rebuilt per request.
            factory<SchoolServicesListRepository> { SchoolServicesListRepositoryImpl(get(), get()) }
            // Built inline rather than by a helper, from the Retrofit registered as "retrofit";
            // Retrofit.create throws IllegalArgumentException when given a class that is not an
            // interface, and as a single, it runs once.
            single<GetDocumentsService> { get<Retrofit>(named("retrofit")).create(GetDocumentsService::class.java) }
            // GetDocumentsRepositoryImpl takes two dependencies resolved by constructor parameter
            // type; it is rebuilt on each injection.
            factory<GetDocumentsRepository> { GetDocumentsRepositoryImpl(get(), get()) }
            // Built with one dependency; if that is the SubjectColorLocalDataSource single, every
            // new repository shares the same stored colours.
            factory<SubjectColorLocalRepository> { SubjectColorLocalRepositoryImpl(get()) }
        }
}
