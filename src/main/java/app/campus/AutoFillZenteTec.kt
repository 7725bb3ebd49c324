package app.campus

/** The answers of the registration form's personal data step, as BiodataDiriFragment keeps them. */
data class AutoFillZenteTec(
    val nama: String,
    val tanggalLahir: String,
    val jenisKelamin: Boolean,
    val email: String,
    val alamat: String,
    val provinsi: String,
    val kabKot: String,
    val noHp: String,
    val tempatLahir: String
)
