/*
 * Holds three canned JSON payloads as raw strings: a user profile, a one-item promo list and a
 * transaction price preview. Each is a plain val on a singleton object, built once when the object
 * is first used and then shared by every reader. Nothing here parses the text; callers decode it
 * themselves, so key names and value types must match the classes they decode into. Money and
 * percent figures appear sometimes as JSON strings and sometimes as numbers, which decoders must
 * allow for.
 */
package id.alderia.gits.checkout.data.response

object MockResponse {
    /**
     * Carries more keys than ProfileResponse declares, so decoding it into that class with
     * kotlinx.serialization needs a Json configured to ignore unknown keys. Its title "Mr" makes
     * getTitleLocale return Tuan.
     */
    val profileMeResponse = """{
  "id": "e18bf86e-7d42-45e2-85b8-b0353f33ce49",
  "user_id": "e18bf86e-7d42-45e2-85b8-b0353f33ce49",
  "name": "Jane Doe",
  "birthday": "1988-11-11T17:00:00.000Z",
  "title": "Mr",
  "created_at": "2021-02-18T05:50:46.832Z",
  "updated_at": "2021-02-18T05:53:38.504Z",
  "email": "jane.doe@mail.example",
  "phone_number": "6280000000000",
  "is_email_verified": true,
  "email_verification_code": "EMAIL_VERIFICATION_CODE_PLACEHOLDER",
  "type": "user",
  "is_subscribe": false,
  "sendbird_user_id": "e18bf86e-7d42-45e2-85b8-b0353f33ce49",
  "sendbird_password": "SENDBIRD_PASSWORD_PLACEHOLDER",
  "bank": []
}"""

    val promoResponse = """[
  {
    "id": "04b072ff-8a93-4670-bf97-1ac61f8b29eb",
    "title": "Sewa Mobil Seharian Cuma 99 RIBU!",
    "code": "99RIBU",
    "type": "All",
    "feature": "1",
    "image": "/api/files-service/v1/files/41fd0049-307a-4957-8b58-2804156070ed.jpg",
    "start_datetime": "2020-07-01T05:40:15.000Z",
    "end_datetime": "2029-08-31T05:40:20.000Z",
    "can_be_used_in_day_1": true,
    "can_be_used_in_day_2": true,
    "can_be_used_in_day_3": true,
    "can_be_used_in_day_4": true,
    "can_be_used_in_day_5": true,
    "can_be_used_in_day_6": true,
    "can_be_used_in_day_7": true,
    "discount_type": "PERCENT",
    "discount_value": "85.00",
    "is_quota_enabled": true,
    "quota_type": "DAY",
    "initial_quota": 5,
    "current_quota": 5,
    "status": "active",
    "description": "\u003cp\u003eNikmati promo sewa mobil di 7 kota besar Indonesia (Jabodetabek, Bandung, Yogyakarta, Surabaya, Bali, Pontianak, Makassar) seharian cuma bayar maksimal Rp 99.000\u003c/p\u003e\n\n\u003cp\u003eMo Untung? Rentio Aja!\u003cbr /\u003e\n\u0026nbsp;\u003c/p\u003e\n",
    "rules": "\u003cp\u003e1. Diskon sebesar 85% dengan maksimum pembayaran Rp 99.000 per hari khusus untuk penyewaan jenis mobil standar senilai Rp 600.000 dengan maksimal sewa selama 3 hari\u0026nbsp;\u003c/p\u003e\r\n\r\n\u003cp\u003e2. Untuk jenis mobil non-standar,\u0026nbsp;harga sewa yang berlaku adalah setelah diskon 85% dengan maksimal sewa selama 3 hari\u003c/p\u003e\r\n\r\n\u003cp\u003e3. Maksimal diskon yang diberikan adalah\u0026nbsp;Rp 1.500.000 untuk penyewaan selama 3 hari\u003c/p\u003e\r\n\r\n\u003cp\u003e4. Harga sewa setiap Car Rental dapat berbeda-beda\u003c/p\u003e\r\n\r\n\u003cp\u003e5. Jenis mobil standar diantaranya: Toyota Agya, Daihatsu Ayla, Toyota Calya, Daihatsu Sigra, Toyota Avanza, Daihatsu Xenia, Toyota Grand New Innova, dsb.\u003c/p\u003e\r\n\r\n\u003cp\u003e6. Jenis mobil non-standar diantaranya: Toyota Alphard, Toyota Vellfire, dsb.\u003c/p\u003e\r\n\r\n\u003cp\u003e7. Hanya berlaku untuk transaksi melalui aplikasi Rentio versi terbaru (Android)\u003c/p\u003e\r\n\r\n\u003cp\u003e8. Berlaku untuk semua jenis fasilitas Rentio (Car Only \u0026amp; Car with Driver)\u003c/p\u003e\r\n\r\n\u003cp\u003e9. Berlaku untuk semua jenis pembayaran (Virtual Account \u0026amp; Credit Card)\u003c/p\u003e\r\n\r\n\u003cp\u003e10. Promo berlaku untuk satu kali transaksi dan terbatas hanya untuk 10 akun setiap harinya selama periode promo\u003c/p\u003e\r\n\r\n\u003cp\u003e11. Refund dihitung berdasarkan jumlah pembayaran setelah diskon\u003c/p\u003e\r\n\r\n\u003cp\u003e12. Pembatalan penyewaan dilakukan maksimal 7 hari sebelum hari keberangkatan\u003c/p\u003e\r\n\r\n\u003cp\u003e13. Rentio berhak mengubah syarat dan ketentuan tanpa pemberitahuan terlebih dahulu\u003c/p\u003e\r\n\r\n\u003cp\u003e14. Pertanyaan lebih lanjut silakan hubungi Call Center Rentio di 1500000 atau Email ke care@rental.example\u003c/p\u003e\r\n",
    "how_to_use": "\u003cp\u003e1. Klik banner Sewa Mobil Seharian Cuma 99 RIBU!, lalu klik Salin Kode\u0026nbsp;atau klik Copy untuk menyalin kode promo\u003c/p\u003e\r\n\r\n\u003cp\u003e2. Pilih Kota Destinasi, Fasilitas Layanan, serta Tanggal Peminjaman Mobil yang diinginkan\u003c/p\u003e\r\n\r\n\u003cp\u003e3. Pilih mobil yang diinginkan lalu isi Detail Reservasi\u003c/p\u003e\r\n\r\n\u003cp\u003e4. Masukkan kode promo yang telah disalin pada kolom You Have Voucher Code\u003c/p\u003e\r\n\r\n\u003cp\u003e5. Klik Pay untuk membayar\u003c/p\u003e\r\n",
    "created_at": "2020-07-12T18:43:41.006Z",
    "updated_at": "2020-07-12T18:43:41.006Z"
  }
]"""

    /**
     * The price fields agree with each other. rental_price 255000 less the 30 percent discount
     * gives rental_amount 178500.00. Adding pickup_return_fee 50000 and zero insurance and
     * odd-even fees gives total_payment 228500. discount, rental_price and rental_amount are
     * strings, while the other amounts are numbers.
     */
    val transactionPreviewResponse = """{
    "car_id": "394d25b0-97e8-470e-8afb-ff9114cc5ba5",
    "car_name": "Peugeot Peugeot 307",
    "package": "Car with Driver Basic",
    "package_type": "car_with_driver_basic",
    "duration": 12,
    "promo_name": "",
    "promo_value": 0,
    "rental_duration": 1,
    "discount": "30",
    "rental_price": "255000",
    "rental_amount": "178500.00",
    "rental_zone": 0,
    "rental_name": "Free Zone",
    "life_insurance_price": 1300,
    "life_insurance_free_count": 0,
    "life_insurance_count": 0,
    "life_insurance_price_before_discount": 0,
    "life_insurance_price_total": 0,
    "odd_even_fee": 0,
    "pickup_return_fee": 50000,
    "pickup_range": 20,
    "return_range": 0,
    "total_payment": 228500
}"""
}
