package app.kampus.submit

import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTec
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTecSaya
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FilterTypeZenteTec
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec1
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec2
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec3
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec4
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTec
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTecSaya
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran
import kotlinx.coroutines.flow.Flow
import payment.PaymentMethod
import filter.FilterItem
import result.Result
import java.util.Date

/**
 * Repository interface for Campus Registration feature
 *
 * This repository provides methods to interact with campus registration data
 * including listing campuses, searching campuses, and getting filter options.
 * It also provides methods for submitting campus registration forms.
 */
interface ValdaTorRepository {
    /**
     * Name of this repository
     */
    val name: String

    /**
     * Get the user preference manager used by this repository
     */
    fun getRemoteSource(): UserPreferenceManager

    /**
     * Submit registration form data
     *
     * @param registrationId Registration ID
     * @param fullName Full name of applicant
     * @param nisn NISN number
     * @param email Email address
     * @param phone Phone number
     * @param birthPlace Birth place
     * @param birthDate Birth date
     * @param isMale True if male, false if female
     * @param address Current address details
     * @param province Province selection
     * @param city City selection
     * @param district District selection
     * @param village Village selection
     * @param postalCode Postal code
     * @param schoolId School ID
     * @param schoolName School name
     * @param major Major/program selected
     * @param extra1 Extra field 1
     * @param extra2 Extra field 2
     * @return Flow of Result containing SubmitPendaftaran data
     */
    fun submitRegistration(
        registrationId: Long,
        fullName: String,
        nisn: String,
        email: String,
        phone: String,
        birthPlace: String,
        birthDate: Date,
        isMale: Boolean,
        address: String,
        province: String,
        city: String,
        district: String,
        village: String,
        postalCode: String,
        schoolId: Int,
        schoolName: String,
        major: String,
        extra1: String,
        extra2: String
    ): Flow<Result<SubmitPendaftaran>>

    /**
     * Get list of campus registrations
     *
     * @param isActive Filter active campuses only
     * @param isFinished Filter finished campuses only
     * @return Flow of Result containing list of ListZenteTec
     */
    fun listCampusRegistrations(
        isActive: Boolean,
        isFinished: Boolean
    ): Flow<Result<List<ListZenteTec>>>

    /**
     * Search campus registrations with filters
     *
     * @param keyword Search keyword for campus name or program
     * @param selectedProvinces List of selected provinces
     * @param selectedCities List of selected cities
     * @param selectedTypes List of selected campus types
     * @param selectedPrograms List of selected programs
     * @param isActive Filter active campuses only
     * @param isFinished Filter finished campuses only
     * @return Flow of Result containing filtered list of ListZenteTec
     */
    fun searchCampusRegistrations(
        keyword: String,
        selectedProvinces: List<FilterItem>,
        selectedCities: List<FilterItem>,
        selectedTypes: List<FilterItem>,
        selectedPrograms: List<FilterItem>,
        isActive: Boolean,
        isFinished: Boolean
    ): Flow<Result<List<ListZenteTec>>>

    /**
     * Get filter options for campus registrations
     *
     * @return Flow of Result containing filter options HashMap
     */
    fun getFilterOptions(): Flow<Result<HashMap<FilterTypeZenteTec, List<FilterItem>>>>

    /**
     * Get first step of registration form
     *
     * @return Flow of Result containing FormZenteTec1
     */
    fun getRegistrationFormStep1(): Flow<Result<FormZenteTec1>>

    /**
     * Get second step of registration form
     *
     * @param formId Form ID
     * @return Flow of Result containing FormZenteTec2
     */
    fun getRegistrationFormStep2(formId: String): Flow<Result<FormZenteTec2>>

    /**
     * Get third step of registration form
     *
     * @param formId Form ID
     * @param stepKey Step key
     * @return Flow of Result containing FormZenteTec3
     */
    fun getRegistrationFormStep3(formId: String, stepKey: String): Flow<Result<FormZenteTec3>>

    /**
     * Get final step of registration form
     *
     * @param formId Form ID
     * @return Flow of Result containing FormZenteTec4
     */
    fun getRegistrationFormStep4(formId: Long): Flow<Result<FormZenteTec4>>

    /**
     * Check voucher validity and usage for registration
     *
     * @param voucherCode Voucher code entered by user
     * @param formId Form ID
     * @param paymentMethod Payment method wrapper
     * @return Flow of Result containing VoucherCheck
     */
    fun checkVoucher(
        voucherCode: String,
        formId: Long,
        paymentMethod: PaymentMethod
    ): Flow<Result<VoucherCheck>>

    /**
     * Update registration status by code.
     */
    fun updateRegistrationStatus(
        registrationId: Long,
        statusCode: String,
        note: String,
        updatedBy: String
    ): Flow<Result<String>>

    /**
     * Get detailed registration information by registration ID
     *
     * @param registrationId Registration ID
     * @return Flow of Result containing DetailZenteTec
     */
    fun getRegistrationDetail(registrationId: Long): Flow<Result<DetailZenteTec>>

    /**
     * Get list of user's own campus registrations
     *
     * @param status Registration status filter
     * @return Flow of Result containing list of ListZenteTecSaya
     */
    fun listMyRegistrations(
        status: String
    ): Flow<Result<List<ListZenteTecSaya>>>

    /**
     * Get filtered list of user's own campus registrations
     *
     * @param isActive Filter active registrations
     */
    fun listMyRegistrationsFiltered(
        isActive: Boolean
    ): Flow<Result<List<ListZenteTecSaya>>>

    /**
     * Get detailed information of user's own campus registration
     *
     * @param registrationId Registration ID
     * @return Flow of Result containing DetailZenteTecSaya
     */
    fun getMyRegistrationDetail(
        registrationId: Long
    ): Flow<Result<DetailZenteTecSaya>>

    /**
     * Get the names of documents uploaded for a form, limited to one document type code. Like
     * getRegistrationFormStep4 and checkVoucher, this takes the form ID as a Long, while
     * getRegistrationFormStep2 and getRegistrationFormStep3 take it as a String, so callers
     * holding a String ID must convert it first. The result is a Flow of Result containing a list
     * of names.
     */
    fun getUploadedDocumentNames(
        formId: Long,
        documentTypeCode: String,
    ): Flow<Result<List<String>>>
}
