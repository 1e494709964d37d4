/*
 * Registers the presentation layer's objects with a Koin module: screen and dialog ViewModels,
 * plus a few app-wide helpers. Each viewModel entry is built in one of three ways. Some call a
 * constructor directly and fill its arguments with get(), which looks them up by type in the
 * container. Others call a matching *Definition function, passing the current scope and the
 * parameters supplied at injection. A few take no arguments. The last entries use single, for one
 * shared instance, and factory, for a fresh instance on every request. The container runs none of
 * these lambdas until the type is first requested.
 */
package com.pelvovio.ced.newipasen.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvovio.ced.commons_android.SingleBackgroundTime
import com.pelvovio.ced.newipasen.MainActivtyViewModel
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.base.baseDialog.ErrorDialogViewModel
import com.pelvovio.ced.newipasen.base.baseDialog.LoadingDialogViewModel
import com.pelvovio.ced.newipasen.base.baseDialog.QuestionDialogViewModel
import com.pelvovio.ced.newipasen.base.baseDialog.SuccesDialogViewModel
import com.pelvovio.ced.newipasen.base.baseDialog.editText.EditTextDialogViewModel
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionBottomSheetDialogViewModel
import com.pelvovio.ced.newipasen.featuremanager.FeatureManagerLocal
import com.pelvovio.ced.newipasen.notifications.NotificationManagerNavigationFragment
import com.pelvovio.ced.newipasen.operations.center.CenterViewModel
import com.pelvovio.ced.newipasen.operations.center.data.CenterDataViewModel
import com.pelvovio.ced.newipasen.operations.center.options.CenterOptionsViewModel
import com.pelvovio.ced.newipasen.operations.center.schoolCalendar.SchoolCalendarViewModel
import com.pelvovio.ced.newipasen.operations.center.selectorcenter.MenuBottomCenterSelectorViewModel
import com.pelvovio.ced.newipasen.operations.center.wall.detail.WallDetailViewModel
import com.pelvovio.ced.newipasen.operations.center.wall.list.WallViewModel
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getAlerts.AlertsViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.ConversationViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.conversationTagFilter.ConversationTagMessageViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages.ReceivedMessagesViewModel
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.NewMessageViewModel
import com.pelvovio.ced.newipasen.operations.comunications.recipients.RecipientsViewModel
import com.pelvovio.ced.newipasen.operations.comunications.replyMessage.ReplyMessageViewModel
import com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.SentMessageDetailViewModel
import com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.adapter.SentMessageSendersViewModel
import com.pelvovio.ced.newipasen.operations.comunications.sentMessages.SentMessagesViewModel
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsListViewModel
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewModel
import com.pelvovio.ced.newipasen.operations.comunications.tags.newTag.NewTagViewModel
import com.pelvovio.ced.newipasen.operations.documents.DocumentsViewModel
import com.pelvovio.ced.newipasen.operations.documents.detail.DocumentDetailViewModel
import com.pelvovio.ced.newipasen.operations.home.HomeViewModel
import com.pelvovio.ced.newipasen.operations.home.action.HomeActionViewModel
import com.pelvovio.ced.newipasen.operations.home.newsSection.HomeNewsDetailViewModel
import com.pelvovio.ced.newipasen.operations.home.personalization.ApplicationPersonalizationViewModel
import com.pelvovio.ced.newipasen.operations.login.LoginViewModel
import com.pelvovio.ced.newipasen.operations.myData.list.MyDataViewModel
import com.pelvovio.ced.newipasen.operations.news.NewsViewModel
import com.pelvovio.ced.newipasen.operations.pasenLite.intro.PasenLiteIntroViewModel
import com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.PasenLiteStudentListViewModel
import com.pelvovio.ced.newipasen.operations.password.forgotPassword.ForgotPasswordViewModel
import com.pelvovio.ced.newipasen.operations.password.modifyPassword.ModifyPasswordViewModel
import com.pelvovio.ced.newipasen.operations.pin.checkPin.CheckPinViewModel
import com.pelvovio.ced.newipasen.operations.pin.configPin.ConfigPinTimeFragmentViewModel
import com.pelvovio.ced.newipasen.operations.pin.createPin.CreatePinViewModel
import com.pelvovio.ced.newipasen.operations.pin.modifyPin.ModifyPinViewModel
import com.pelvovio.ced.newipasen.operations.register.RegisterUserViewModel
import com.pelvovio.ced.newipasen.operations.security.SecurityViewModel
import com.pelvovio.ced.newipasen.operations.settings.info.SettingsInfoViewModel
import com.pelvovio.ced.newipasen.operations.settings.menu.SettingsViewModel
import com.pelvovio.ced.newipasen.operations.splash.SplashViewModel
import com.pelvovio.ced.newipasen.operations.student.StudentMenuViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.AbsencesViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsenceDetail.ReceivedAbsenceDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.AbsencesBreakdownViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences.SentAbsencesViewModel
import com.pelvovio.ced.newipasen.operations.student.authPerson.AuthPersonEditViewModel
import com.pelvovio.ced.newipasen.operations.student.authPerson.AuthPersonListViewModel
import com.pelvovio.ced.newipasen.operations.student.authorizations.authDetail.AuthDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.authorizations.authList.AuthListViewModel
import com.pelvovio.ced.newipasen.operations.student.choosephoto.ChoosePhotoViewModel
import com.pelvovio.ced.newipasen.operations.student.comunicateabsence.ComunicateAbsenceViewModel
import com.pelvovio.ced.newipasen.operations.student.contrary.contraryDetail.ContraryDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.contrary.contraryList.ContraryViewModel
import com.pelvovio.ced.newipasen.operations.student.deletejustification.NoEditableJustificationAbsenceViewModel
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail.EvaluableActDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewModel
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter.EvaluableActsPerformancePageViewModel
import com.pelvovio.ced.newipasen.operations.student.events.eventDetail.EventDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventListViewModel
import com.pelvovio.ced.newipasen.operations.student.justifyabsence.JustifyAbsenceViewModel
import com.pelvovio.ced.newipasen.operations.student.management.ManagementViewModel
import com.pelvovio.ced.newipasen.operations.student.management.scholarships.ScholarshipListViewModel
import com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.MarkCompetencesViewModel
import com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.bottomSheet.MarkCompetencesInfoViewModel
import com.pelvovio.ced.newipasen.operations.student.marks.markDetail.MarkDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.marks.markList.MarkListViewModel
import com.pelvovio.ced.newipasen.operations.student.observations.observationDetail.ObservationDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.observations.observationList.ObservationListViewModel
import com.pelvovio.ced.newipasen.operations.student.profile.StudentProfileViewModel
import com.pelvovio.ced.newipasen.operations.student.rangetime.AbsenceRangeTimeViewModel
import com.pelvovio.ced.newipasen.operations.student.schedule.ScheduleViewModel
import com.pelvovio.ced.newipasen.operations.student.schoolServices.SchoolServicesViewModel
import com.pelvovio.ced.newipasen.operations.student.textbooks.TextBooksViewModel
import com.pelvovio.ced.newipasen.operations.student.tutorship.StudentTutorshipViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaSharedViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.ActiveTutorshipViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.past.PastTutorshipViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.detail.TutorshipDetailViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.detail.rejectDetailForm.RejectDetailFormDialogViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.newTutorship.NewTutorshipViewModel
import com.pelvovio.ced.newipasen.pdfviewer.PDFViewerViewModel
import com.pelvovio.ced.newipasen.translate.TranslateViewModel
import com.pelvovio.ced.newipasen.translate.config.TranslateConfigViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Extension on Module, so it must run inside a module { } block, and that module must be loaded
 * into the started Koin container before any of these types are injected. Because every lambda
 * runs lazily at resolution time, the order of the declarations below does not affect which
 * instance a get() receives.
 */
fun Module.declarePresentationDefinitions() {
    // The Definition style hands over both the Scope (this) and the ParametersHolder (it), so the
    // helper can resolve dependencies and also receive values the caller passes with parametersOf.
    // The direct constructor style below can only use what get() resolves.
    viewModel { LoginViewModelDefinition(this, it) }
    viewModel { SplashViewModelDefinition(this, it) }
    viewModel { RegisterUserViewModelDefinition(this, it) }
    // Each get() is resolved against the constructor parameter's declared type. If no definition
    // exists for that type, resolution fails with an exception when this ViewModel is first
    // requested, not when the module loads.
    viewModel { ConfigPinTimeFragmentViewModel(get()) }
    viewModel { CreatePinViewModelDefinition(this, it) }
    viewModel { ModifyPinViewModel(get(), get()) }
    viewModel {
        // Thirty-one get() calls (three rows of eight plus one of seven), each resolved by the
        // type of the constructor parameter in that position. Adding or removing a constructor
        // parameter needs the same change here. Two parameters of the same type receive the same
        // resolved definition.
        CheckPinViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get()
        )
    }
    // A viewModel definition yields one instance per ViewModelStoreOwner, kept across
    // configuration changes. A fragment and its activity therefore receive different instances
    // unless the caller targets the same owner.
    viewModel { MyDataViewModelDefinition(this, it) }
    viewModel { HomeViewModelDefinition(this, it) }
    viewModel { SettingsViewModelDefinition(this, it) }
    viewModel { StudentProfileViewModelDefinition(this, it) }
    viewModel { SecurityViewModel(get()) }
    viewModel { ModifyPasswordViewModelDefinition(this, it) }
    viewModel { ForgotPasswordViewModel(get()) }
    viewModel { AbsencesViewModelDefinition(this, it) }
    viewModel { ReceivedAbsencesViewModel(get()) }
    viewModel { SentAbsencesViewModel(get()) }
    viewModel { AuthListViewModelDefinition(this, it) }
    viewModel { MarkListViewModelDefinition(this, it) }
    viewModel { MarkDetailViewModelDefinition(this, it) }
    viewModel { MarkCompetencesViewModel(get()) }
    viewModel { MarkCompetencesInfoViewModelDefinition(this, it) }
    viewModel { AbsencesBreakdownViewModelDefinition(this, it) }
    viewModel { AbsenceRangeTimeViewModel(get()) }
    viewModel { AuthDetailViewModelDefinition(this, it) }
    // Each dialog ViewModel is registered on its own. Dialogs that need caller-supplied values get
    // them through the parameters that the Definition helper receives.
    viewModel { SuccesDialogViewModelDefinition(this, it) }
    viewModel { QuestionDialogViewModelDefinition(this, it) }
    viewModel { ErrorDialogViewModelDefinition(this, it) }
    viewModel { EditTextDialogViewModelDefinition(this, it) }
    viewModel { MainActivtyViewModelDefinition(this, it) }
    viewModel { CenterOptionsViewModelDefinition(this, it) }
    viewModel { CenterDataViewModelDefinition(this, it) }
    viewModel { SettingsInfoViewModelDefinition(this, it) }
    viewModel { SchoolCalendarViewModel(get()) }
    viewModel { StudentMenuViewModelDefinition(this, it) }
    viewModel { ChoosePhotoViewModelDefinition(this, it) }
    viewModel { ComunicateAbsenceViewModelDefinition(this, it) }
    viewModel { StudentTutorshipViewModel(get()) }
    viewModel { AuthPersonListViewModelDefinition(this, it) }
    viewModel { AuthPersonEditViewModelDefinition(this, it) }
    viewModel { NewMessageViewModelDefinition(this, it) }
    viewModel { ReplyMessageViewModelDefinition(this, it) }
    // Four dependencies, all resolved by type. Changing this constructor's arity needs a matching
    // change to the number of get() calls.
    viewModel { ReceivedMessagesViewModel(get(), get(), get(),get()) }
    viewModel { SentMessagesViewModelDefinition(this, it) }
    viewModel { SentMessageDetailViewModelDefinition(this, it) }
    viewModel { ConversationViewModelDefinition(this, it) }
    viewModel { ConversationTagMessageViewModelDefinition(this, it) }
    viewModel { EventListViewModelDefinition(this, it) }
    viewModel { EventDetailViewModelDefinition(this, it) }
    viewModel { EvaluableActsViewModelDefinition(this, it) }
    viewModel { EvaluableActDetailViewModel(get()) }
    viewModel { ReceivedAbsenceDetailViewModel(get()) }
    viewModel { EvaluableActsPerformancePageViewModel(get()) }
    viewModel { JustifyAbsenceViewModelDefinition(this, it) }
    viewModel { WallViewModelDefinition(this, it) }
    viewModel { WallDetailViewModel(get()) }
    viewModel { ScheduleViewModelDefinition(this, it) }
    viewModel { ObservationListViewModelDefinition(this, it) }
    viewModel { ObservationDetailViewModelDefinition(this, it) }
    viewModel { NewsViewModelDefinition(this, it) }
    viewModel { ContraryViewModel(get()) }
    viewModel { ContraryDetailViewModelDefinition(this, it) }
    viewModel { MenuBottomCenterSelectorViewModelDefinition(this, it) }
    viewModel { GalleryViewModel(get()) }
    viewModel { HomeActionViewModelDefinition(this, it) }
    // No constructor arguments and no use of it, so any parameters passed at injection have no
    // effect on this instance.
    viewModel { OptionBottomSheetDialogViewModel() }
    viewModel { AlertsViewModel(get()) }
    viewModel { SchoolServicesViewModel(get()) }
    viewModel { TranslateConfigViewModelDefinition(this, it) }
    // Also built with no dependencies. Its state lives only in the ViewModel instance held by the
    // requesting owner.
    viewModel { TranslateViewModel() }
    viewModel { PasenLiteIntroViewModel(get()) }
    viewModel { PasenLiteStudentListViewModel(get(), get()) }
    // Five dependencies resolved by type. If several parameters share a type, they all receive the
    // same definition's result.
    viewModel { TextBooksViewModel(get(), get(), get(), get(), get()) }
    viewModel { HomeNewsDetailViewModel() }
    viewModel { RecipientsViewModel(get()) }
    // Same direct construction with five get() calls. A missing definition for any one of them
    // makes this screen's ViewModel fail to resolve.
    viewModel { CenterViewModel(get(), get(), get(), get(), get()) }
    viewModel { SentMessageSendersViewModel() }
    viewModel { TagsViewModelDefinition(this, it) }
    viewModel { TagsListViewModelDefinition(this, it) }
    viewModel { NewTagViewModelDefinition(this, it) }
    viewModel { AgendaViewModel(get()) }
    // Registered like the other ViewModels. Whether two screens share an instance depends only on
    // the owner each one asks Koin to use, not on anything declared here.
    viewModel { AgendaSharedViewModelDefinition(this, it) }
    viewModel { ActiveTutorshipViewModelDefinition(this, it) }
    viewModel { PastTutorshipViewModelDefinition(this, it) }
    viewModel { TutorshipDetailViewModelDefinition(this, it) }
    viewModel { RejectDetailFormDialogViewModelDefinition(this, it) }
    viewModel { NewTutorshipViewModelDefinition(this, it) }
    viewModel { ApplicationPersonalizationViewModelDefinition(this, it) }
    viewModel { ManagementViewModelDefinition(this, it) }
    viewModel { ScholarshipListViewModel(get()) }
    viewModel { DocumentsViewModel(get()) }
    viewModel { DocumentDetailViewModel(get()) }
    // Constructor without arguments; the same notes as the other zero-argument entries apply.
    viewModel { NoEditableJustificationAbsenceViewModel() }

    // Like the other Definition entries, it receives the scope and the injection parameters. The
    // values a caller passes in parametersOf must match what the helper expects.
    viewModel { PDFViewerViewModelDefinition(this, it) }
    // Registered alongside the other dialog ViewModels, using the same one-per-owner lifetime.
    viewModel { LoadingDialogViewModelDefinition(this, it) }
    // single builds one instance for the lifetime of the container. It is created on the first
    // request, so any parameters passed then are the only ones it ever sees. Later callers receive
    // that same object no matter what parameters they pass.
    single { SingleBackgroundTimeDefinition(this, it) }
    // factory returns a new instance on each resolution, with no ViewModel lifecycle and no
    // caching. Two injection sites therefore never share state through this object.
    factory { NotificationManagerNavigationFragment(get()) }
    // Shared singleton, so every consumer in the app talks to the same instance, and any state it
    // holds is common to all of them.
    single { AnalyticsManagerDefinition(this, it) }
    // Context is resolved from the container, so an Android context must be registered with Koin
    // before this singleton is first requested. FirebaseAnalytics.getInstance itself hands back a
    // shared instance, and single also keeps the container returning one object.
    single { FirebaseAnalytics.getInstance(get() as Context) }
    // One shared instance, created on first request like the other singles. Any state it holds is
    // visible to every component that injects it.
    single { FeatureManagerLocalDefinition(this, it) }
}
