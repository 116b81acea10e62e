// Server stand-in (stubs/server): helpers shared by the H5 pages: calls into the app's bridge (FMJsBridge) and the web-shell API.
var BASE = "{{base}}";
function bridge(fun, params) {
  if (window.FMJsBridge && window.FMJsBridge.goOCFunction) {
    return window.FMJsBridge.goOCFunction(fun, params || "");
  }
  console.log("bridge " + fun + " " + (params || ""));
}
function query(name) {
  var m = new RegExp("[?&]" + name + "=([^&]*)").exec(location.search);
  return m ? decodeURIComponent(m[1]) : "";
}
function loginData() {
  try { return (localStorage.getItem("loginData") || "").split(","); } catch (e) { return []; }
}
function post(path, params, done) {
  var body = [];
  for (var k in params) { body.push(encodeURIComponent(k) + "=" + encodeURIComponent(params[k])); }
  var data = loginData();
  if (data.length >= 4) { body.push("loginToken=" + encodeURIComponent(data[3]), "loginMemid=" + encodeURIComponent(data[1])); }
  var xhr = new XMLHttpRequest();
  xhr.open("POST", BASE + path, true);
  xhr.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
  xhr.onload = function () { try { done(JSON.parse(xhr.responseText), xhr.status); } catch (e) { done({result: "0", msg: "bad answer"}, xhr.status); } };
  xhr.send(body.join("&"));
}
